/*
 * Loads the app icon drawable when clicked, blends it onto the source picture of the shared
 * Blenderactivity15 at the current strength, and shows the result.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class AppIconListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    AppIconListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.appicon);
        // Reuses the stored progress that the slider handler writes, so the blend matches the
        // slider's position.
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
        activity.iconView.setVisibility(View.VISIBLE);
    }
}
