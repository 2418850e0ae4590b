/*
 * Reacts to a click by decoding the app icon, blending it over the activity's source bitmap at the
 * current progress value, and displaying the blended result.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class BadgeListener implements View.OnClickListener
{
    final Blenderactivity15 activity;

    BadgeListener(Blenderactivity15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.appicon);
        // Progress is the same field the slider listener updates, so this click keeps the chosen
        // strength.
        activity.resultBitmap = activity.mergeBitmapsWithIcon(activity.sourceBitmap, activity.iconBitmap, activity.progress);
        activity.previewView.setImageBitmap(activity.resultBitmap);
        activity.iconView.setVisibility(View.VISIBLE);
    }
}
