/*
 * Passes the tolerance bar's progress to setTolerance unscaled, for user and programmatic changes
 * alike. Changes made while eraserView is still null are ignored and not applied later.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.widget.SeekBar;

/**
 * The tolerance bar: how far a colour may lie from the touched one in auto erase.
 */
class ToleranceSeekListener implements SeekBar.OnSeekBarChangeListener{
    final Eraseracitiy3 activity;

        ToleranceSeekListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (activity.eraserView != null) {
                activity.eraserView.setTolerance(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
}
