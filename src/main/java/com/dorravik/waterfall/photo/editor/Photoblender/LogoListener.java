/*
 * Clicking decodes the app icon, blends it over the source bitmap at the current strength, and
 * shows the blended bitmap in the preview.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class LogoListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    LogoListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.appicon);
        // The strength comes from the progress field that the slider listener writes.
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
        activity.iconView.setVisibility(View.VISIBLE);
    }
}
