/*
 * Despite its name, this sets the alpha of the text field's background color from a seek bar, not
 * the alpha of the text.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;

    TextAlphaSeekListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value becomes the alpha, and the stored backgroundColor's alpha is dropped.
        // For example, progress 64 with backgroundColor 0xFFFF0000 gives 0x40FF0000.
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
