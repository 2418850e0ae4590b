/*
 * Mirrors the activity's working bitmap left to right on click, replacing activity.bitmap with the
 * flipped copy and showing it in the crop view.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
final Eraseracitiy1 activity;
    
    FlipHorizontalListener(Eraseracitiy1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // An x scale of -1 mirrors the columns, and createBitmap keeps the width and height the
        // same.
        matrix.preScale(-1, 1);
        
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
        		activity.bitmap.getHeight(), matrix, true);
        
        activity.cropImageView.setImageBitmap(activity.bitmap);
    }
}
