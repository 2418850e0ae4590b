/*
 * Dialog button handler whose onClick ignores both arguments and takes no action of its own.
 */
package com.dorravik.waterfall.photo.editor;

import android.content.DialogInterface;

class NoOpDialogListener
    implements DialogInterface.OnClickListener
{
    final Myslash activity;

    NoOpDialogListener(Myslash myslash)
    {
        activity = myslash;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }
}
