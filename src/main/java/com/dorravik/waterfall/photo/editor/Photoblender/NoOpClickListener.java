/*
 * Accepts a click and ignores it; the stored activity reference is never read.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    NoOpClickListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
    }
}
