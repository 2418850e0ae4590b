/*
 * On click, publishes the cropped image through PhotoApplication.sharedBitmap, returns RESULT_OK
 * to the caller or its parent activity, sets the application flag to 2, closes this screen and
 * shows the crop in Blenderactivity8's static center image view.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorravik.waterfall.photo.editor.PhotoApplication;

class CropShowListener implements View.OnClickListener
{
    final Blenderactivity1 activity;

    CropShowListener(Blenderactivity1 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        PhotoApplication.sharedBitmap = activity.cropView.getCroppedImage();
        Intent intent = new Intent();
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
        // finish() only schedules the close, so this line still runs and updates the view on the
        // screen underneath.
        Blenderactivity8.centerImageView.setImageBitmap(PhotoApplication.sharedBitmap);
    }
}
