/*
 * Forwards a click to the activity's confirmRemovePhoto, which holds all of the behaviour.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class ToolbarActionListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ToolbarActionListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        this.activity.confirmRemovePhoto();
    }
}
