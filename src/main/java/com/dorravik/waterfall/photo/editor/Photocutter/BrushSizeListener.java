/*
 * Passes the bar's progress to the activity's EraserView as the brush size. Touch start and stop
 * do nothing.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.widget.SeekBar;

/**
 * The brush size bar: the brush radius in pixels.
 */
class BrushSizeListener implements SeekBar.OnSeekBarChangeListener{
    final Eraseracitiy3 activity;

        BrushSizeListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Skips changes that come while no EraserView exists. fromUser is not checked, so
            // changes made from code also reach the view.
            if (activity.eraserView != null) {
                activity.eraserView.setBrushSize(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
}
