/*
 * Handles a dialog button press by doing nothing, so pressing the button changes no activity
 * state.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final Blenderactivity8 activity;

    NoOpDialogListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
