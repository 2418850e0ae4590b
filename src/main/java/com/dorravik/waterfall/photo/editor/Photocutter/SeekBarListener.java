/*
 * Sends the offset bar's position to the eraser view once that view exists. Moves made before
 * setupEraserView creates it are dropped and not applied later.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.widget.SeekBar;

/**
 * The offset bars: the brush acts progress - 150 pixels above the finger.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener{
    final Eraseracitiy3 activity;

        SeekBarListener(Eraseracitiy3 activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (activity.eraserView != null) {
                // Example: progress 150 gives offset 0, progress 0 gives -150 and progress 300
                // gives +150; the bar's maximum sets the upper end.
                activity.eraserView.setOffset(progress - 150);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
}
