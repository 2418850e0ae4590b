/*
 * On click, loads the app icon drawable, merges it onto the source picture at the stored progress,
 * and displays the merged result.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class MarkListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    MarkListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.appicon);
        // This shares the progress field with the slider handler, so the slider's strength is
        // kept.
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
        activity.iconView.setVisibility(View.VISIBLE);
    }
}
