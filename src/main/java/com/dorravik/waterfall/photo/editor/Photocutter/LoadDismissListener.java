/*
 * Sets picLoaded on the held Eraseracitiy3 each time the dialog this listener is attached to is
 * dismissed, whether code or the user closes it.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.content.DialogInterface;

/**
 * Marks the picture loaded when the loading dialog closes.
 */
class LoadDismissListener implements DialogInterface.OnDismissListener{
    final Eraseracitiy3 activity;

        LoadDismissListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            activity.picLoaded = true;
        }
}
