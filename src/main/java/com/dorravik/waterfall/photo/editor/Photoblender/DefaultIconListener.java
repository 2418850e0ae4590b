/*
 * Each click decodes the app icon, blends it over the activity's source picture at the current
 * progress, and shows the blended bitmap in the preview.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class DefaultIconListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    DefaultIconListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.appicon);
        // The progress value is the one the seek bar listener stores, so the blend keeps the
        // slider's strength.
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
        activity.iconView.setVisibility(View.VISIBLE);
    }
}
