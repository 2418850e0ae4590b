/*
 * Mirrors the working bitmap left to right when clicked, and shows the new copy in the crop view.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener2 implements View.OnClickListener
{
    final Blenderactivity14 activity;

    FlipHorizontalListener2(Blenderactivity14 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        // An x scale of -1 reverses columns; createBitmap applies it with filtering, and the new
        // bitmap replaces the old reference.
        matrix.preScale(-1.0f, 1.0f);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
