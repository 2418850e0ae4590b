/*
 * Dialog button listener for Saveactivity5 whose click does nothing, so pressing the button only
 * dismisses the dialog.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Saveactivity5 activity;

    CancelDialogListener(Saveactivity5 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
