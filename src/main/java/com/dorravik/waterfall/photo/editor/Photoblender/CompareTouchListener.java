/*
 * Lets the user compare before and after: while a finger is down the preview shows the unedited
 * source bitmap, and on release it returns to the blended result.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener
{
    final Blenderactivity15 activity;

    CompareTouchListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                activity.previewView.setImageBitmap(activity.sourceBitmap);
                return true;
            case MotionEvent.ACTION_UP:
                activity.previewView.setImageBitmap(activity.resultBitmap);
                return true;
        }
        // Other actions, such as moves, are consumed too, so this view keeps receiving the
        // gesture.
        return true;
    }
}
