/*
 * Hands the current blended result to Blenderactivity9 through its static currentBitmap field,
 * then closes the blending screen.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class SaveResultListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    SaveResultListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Blenderactivity9.currentBitmap = activity.resultBitmap;
        activity.finish();
    }
}
