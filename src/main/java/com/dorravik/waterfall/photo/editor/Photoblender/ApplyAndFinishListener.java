/*
 * Click handler that copies the activity's result bitmap into the static currentBitmap of
 * Blenderactivity9 and then closes the activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class ApplyAndFinishListener implements View.OnClickListener {
    final Blenderactivity11 activity;

    ApplyAndFinishListener(Blenderactivity11 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Blenderactivity9.currentBitmap = this.activity.resultBitmap;
        this.activity.finish();
    }
}
