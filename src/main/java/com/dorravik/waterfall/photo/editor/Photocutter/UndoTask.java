/*
 * Calls eraserView.undo on whatever thread runs it, then posts only the dialog dismissal back to
 * the UI thread. The wait dialog therefore stays up until the undo has returned.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.app.ProgressDialog;

/**
 * Undoes one eraser step off the UI thread, then closes its dialog.
 */
class UndoTask implements Runnable{
    final Eraseracitiy3 activity;
    private final ProgressDialog progressDialog;

        UndoTask(Eraseracitiy3 activity, ProgressDialog progressDialog) {
            this.activity = activity;
            this.progressDialog = progressDialog;
        }

        @Override
        public void run() {
            activity.eraserView.undo();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
}
