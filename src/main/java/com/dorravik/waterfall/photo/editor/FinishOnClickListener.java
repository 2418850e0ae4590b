package com.dorravik.waterfall.photo.editor;

import android.content.DialogInterface;

/**
 * Any dialog button wired to this finishes Myslash, whichever button was pressed.
 */
class FinishOnClickListener
    implements DialogInterface.OnClickListener
{
    final Myslash activity;

    FinishOnClickListener(Myslash myslash)
    {
        activity = myslash;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
