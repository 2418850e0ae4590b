/*
 * On click, stores the crop view's cropped image in a static field of Blenderactivity14, returns
 * RESULT_OK with an empty intent, sets the application flag to 2 and closes the screen.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorravik.waterfall.photo.editor.PhotoApplication;

class CropFinishListener implements View.OnClickListener
{
    final Blenderactivity14 activity;

    CropFinishListener(Blenderactivity14 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Blenderactivity14.croppedBitmap = activity.cropView.getCroppedImage();
        Intent intent = new Intent();
        // When the activity is embedded in a parent activity, the result is set on the parent
        // instead; otherwise both branches are the same.
        if (activity.getParent() == null)
        {
            activity.setResult(Activity.RESULT_OK, intent);
            PhotoApplication.flag = 2;
            activity.finish();
        }
        else
        {
            activity.getParent().setResult(Activity.RESULT_OK, intent);
            PhotoApplication.flag = 2;
            activity.finish();
        }
    }
}
