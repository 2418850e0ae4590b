/*
 * Sets the alpha of the text shadow from a seek bar, keeping the RGB of the activity's stored
 * shadowColor.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;

    ShadowAlphaSeekListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value becomes the alpha, and shadowColor's own alpha is dropped. For
        // example, progress 128 with shadowColor 0xFF00FF00 gives 0x8000FF00. The shadow sits 3 px
        // left and 3 px down with a near-zero blur.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
