/*
 * Answers No to the leave question by dismissing only the dialog, so the erase screen and its
 * edits stay open as they were.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.content.DialogInterface;

/**
 * No on the back question: stays.
 */
class ExitConfirmNo implements DialogInterface.OnClickListener{
    final Eraseracitiy3 activity;

        ExitConfirmNo(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
}
