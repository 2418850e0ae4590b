/*
 * Handles the brightness slider of Blenderactivity12. Starting a drag may first freeze the current
 * render into a new GPUImageView, then installs a brightness filter, and each progress step goes
 * to the activity's adjust listener and triggers a redraw. Four flags on the activity are shared
 * with the contrast, saturation and sharpen listeners. When a drag ends, each listener clears only
 * the flag that its own drag start tests and sets the other three.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity12 activity;

    BrightnessSeekListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // After a brightness drag, the next brightness drag skips the capture, while a drag on any
        // other slider captures first because the flags those sliders test are left true here.
        this.activity.brightnessActive = true;
        this.activity.contrastActive = false;
        this.activity.sharpenActive = true;
        this.activity.saturationActive = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Bake the current result into a fresh view before switching filters
        if (this.activity.contrastActive) {
            Bitmap bitmap = null;
            try {
                bitmap = this.activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.activity.imageContainer.removeAllViews();
            this.activity.gpuImageView = new GPUImageView(this.activity.getApplicationContext());
            this.activity.gpuImageView.setRatio(((float) bitmap.getWidth()) / ((float) bitmap.getHeight()));
            this.activity.gpuImageView.setImage(bitmap);
            this.activity.gpuImageView.requestRender();
            this.activity.imageContainer.addView(this.activity.gpuImageView);
        }
        this.activity.applyFilter(FilterFactory.createFilter(this.activity, FilterType.BRIGHTNESS));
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
