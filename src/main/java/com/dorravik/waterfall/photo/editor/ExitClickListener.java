/*
 * Click handler that finishes the Exitactivity passed to its constructor, whichever view was
 * clicked.
 */
package com.dorravik.waterfall.photo.editor;

import android.view.View;

class ExitClickListener implements View.OnClickListener
{
    final Exitactivity activity;

    ExitClickListener(Exitactivity act)
    {
        activity = act;
    }

    public void onClick(View v)
    {
        activity.finish();
    }
}
