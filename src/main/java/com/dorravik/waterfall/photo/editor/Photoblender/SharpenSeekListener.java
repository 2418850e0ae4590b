/*
 * Handles the sharpen slider of Blenderactivity12, one of the four seek listeners that share flags
 * on the activity. Drag start applies a sharpen filter after an optional bake of the current
 * image. Progress changes drive the adjust listener and a redraw.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SharpenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity12 activity;

    SharpenSeekListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.brightnessActive = true;
        this.activity.contrastActive = true;
        this.activity.sharpenActive = true;
        this.activity.saturationActive = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // saturationActive is false only right after a sharpen drag; after a brightness, contrast
        // or saturation drag it is true, so the filtered image is captured and becomes the new
        // base.
        if (this.activity.saturationActive) {
            Bitmap bmpTemp = null;
            try {
                bmpTemp = this.activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.activity.imageContainer.removeAllViews();
            this.activity.gpuImageView = new GPUImageView(this.activity.getApplicationContext());
            this.activity.gpuImageView.setRatio(((float) bmpTemp.getWidth()) / ((float) bmpTemp.getHeight()));
            this.activity.gpuImageView.setImage(bmpTemp);
            this.activity.gpuImageView.requestRender();
            this.activity.imageContainer.addView(this.activity.gpuImageView);
        }
        this.activity.applyFilter(FilterFactory.createFilter(this.activity, FilterType.SHARPEN));
        this.activity.gpuImageView.requestRender();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When no adjust listener is set, the progress value is dropped and only the redraw
        // happens.
        if (this.activity.adjustListener != null) {
            this.activity.adjustListener.adjust(progress);
        }
        this.activity.gpuImageView.requestRender();
    }
}
