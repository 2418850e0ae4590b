/*
 * Answers Yes to the leave question by closing the dialog and then finishing the Eraseracitiy3 it
 * was built with.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.content.DialogInterface;

/**
 * Yes on the back question: leaves the screen.
 */
class ExitConfirmYes implements DialogInterface.OnClickListener{
    final Eraseracitiy3 activity;

        ExitConfirmYes(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed before finish so it does not outlive the window it belongs
            // to.
            dialog.dismiss();
            activity.finish();
        }
}
