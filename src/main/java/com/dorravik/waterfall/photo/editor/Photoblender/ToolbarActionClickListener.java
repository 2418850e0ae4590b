/*
 * Opens the activity's cut dialog when the view is clicked.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class ToolbarActionClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ToolbarActionClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showCutDialog();
    }
}
