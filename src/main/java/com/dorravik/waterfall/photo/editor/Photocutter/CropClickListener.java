/*
 * On click, copies the crop view's cropped image into the static Eraseracitiy1.croppedBitmap,
 * starts Eraseracitiy3, then calls prepareResult and finishes this activity.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.content.Intent;
import android.view.View;

class CropClickListener implements View.OnClickListener{
    final Eraseracitiy1 activity;
    
        CropClickListener(Eraseracitiy1 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
        	// The static field holds the image after this activity finishes below.
        	Eraseracitiy1.croppedBitmap = activity.cropImageView.getCroppedImage();
         	
        	Intent i = new Intent(activity, Eraseracitiy3.class);
	    	activity.startActivity(i);
       	 	activity.prepareResult();
        	activity.finish();
        }
}
