/*
 * Handles the contrast slider of Blenderactivity12 together with the other three adjustment
 * sliders. A drag start installs a contrast filter, optionally after baking the current output
 * into a fresh GPUImageView. Progress changes feed the activity's adjust listener and request a
 * redraw. The flags set when a drag ends decide whether the next drag on any slider bakes first.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity12 activity;

    ContrastSeekListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.brightnessActive = false;
        this.activity.contrastActive = true;
        this.activity.sharpenActive = true;
        this.activity.saturationActive = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // brightnessActive is false only after a contrast drag has ended, so a repeated contrast
        // drag keeps editing the same filter instead of applying a second contrast to a captured
        // copy.
        if (this.activity.brightnessActive) {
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
        this.activity.applyFilter(FilterFactory.createFilter(this.activity, FilterType.CONTRAST));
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
