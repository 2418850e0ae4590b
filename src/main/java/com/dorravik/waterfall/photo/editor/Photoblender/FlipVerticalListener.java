/*
 * Mirrors the working bitmap top to bottom when clicked, and shows the new copy in the crop view.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener
{
    final Blenderactivity14 activity;

    FlipVerticalListener(Blenderactivity14 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        // A y scale of -1 reverses rows; createBitmap applies it with filtering, and the new
        // bitmap replaces the old reference.
        matrix.preScale(1.0f, -1.0f);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
