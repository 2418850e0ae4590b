/*
 * Forwards a click to the activity's showTextDialog, which holds all of the behaviour.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class ConfirmEditListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ConfirmEditListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        this.activity.showTextDialog();
    }
}
