/*
 * Acts only when the user releases the seek bar. At progress 0 it shows Eraseracitiy3.resultBitmap
 * unchanged through the static Eraseracitiy4.displayedBitmap. Otherwise it passes that bitmap and
 * the progress to the activity's applyThreshold.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.widget.SeekBar;

class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener{
    final Eraseracitiy4 activity;
    
        ThresholdSeekListener(Eraseracitiy4 activity) {
            this.activity = activity;  
        }
        
        /**
         * Left empty, so dragging does no work and the image changes only on release.
         */
        @Override
            public void onProgressChanged(SeekBar seekBar,
                    int progress, boolean fromUser) {
            }

        @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

        @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 0 shows Eraseracitiy3.resultBitmap as it is instead of thresholding it.
                if (seekBar.getProgress() == 0) {
                	Eraseracitiy4.displayedBitmap = Eraseracitiy3.resultBitmap;
                	activity.imageView.setImageBitmap(Eraseracitiy4.displayedBitmap);
                } else {
                	activity.applyThreshold(Eraseracitiy3.resultBitmap, seekBar.getProgress());
                }
            }
}
