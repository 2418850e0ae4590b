/*
 * Handles the saturation slider of Blenderactivity12. On drag start it installs a saturation
 * filter. When the flag it tests is set, it first replaces the GPUImageView with one that shows a
 * capture of the current output. On each progress change it forwards the value to the activity's
 * adjust listener and redraws.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity12 activity;

    SaturationSeekListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.brightnessActive = true;
        this.activity.contrastActive = true;
        this.activity.sharpenActive = false;
        this.activity.saturationActive = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // sharpenActive is cleared only when this listener's own drag ends, so the capture happens
        // whenever another slider's drag ended most recently.
        if (this.activity.sharpenActive) {
            Bitmap bitmap = null;
            try {
                bitmap = this.activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.activity.imageContainer.removeAllViews();
            this.activity.gpuImageView = new GPUImageView(this.activity.getApplicationContext());
            // The ratio is the capture's width divided by its height; for example, 1080 by 1350
            // gives 0.8.
            this.activity.gpuImageView.setRatio(((float) bitmap.getWidth()) / ((float) bitmap.getHeight()));
            this.activity.gpuImageView.setImage(bitmap);
            this.activity.gpuImageView.requestRender();
            this.activity.imageContainer.addView(this.activity.gpuImageView);
        }
        this.activity.applyFilter(FilterFactory.createFilter(this.activity, FilterType.SATURATION));
        this.activity.gpuImageView.requestRender();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.adjustListener != null) {
            this.activity.adjustListener.adjust(progress);
        }
        this.activity.gpuImageView.requestRender();
    }
}
