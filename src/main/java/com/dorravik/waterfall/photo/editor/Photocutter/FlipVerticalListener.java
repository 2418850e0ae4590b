/*
 * Turns the activity's working bitmap upside down on click, replacing activity.bitmap with the
 * flipped copy and showing it in the crop view.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener  implements View.OnClickListener{
    final Eraseracitiy1 activity;
    
        FlipVerticalListener(Eraseracitiy1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            Matrix matrix = new Matrix();
            // A y scale of -1 reverses the row order.
            matrix.preScale(1, -1);

            activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
            		activity.bitmap.getHeight(), matrix, true);
            // The field now points to a new bitmap, so the view must be given it or it keeps
            // showing the old one.
            activity.cropImageView.setImageBitmap(activity.bitmap);
        }
}
