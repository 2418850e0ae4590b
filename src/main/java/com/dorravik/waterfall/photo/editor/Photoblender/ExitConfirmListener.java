/*
 * Passes the activity's result bitmap to another screen through a static field, then closes the
 * activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final Blenderactivity7 activity;

    ExitConfirmListener(Blenderactivity7 blenderactivity7) {
        this.activity = blenderactivity7;
    }

    public void onClick(View view) {
        // The static field keeps the bitmap reachable after this activity finishes.
        Blenderactivity9.currentBitmap = this.activity.resultBitmap;
        this.activity.finish();
    }
}
