/*
 * Turns seek bar progress into the alpha of the text view's background. The red, green and blue
 * come from the activity's stored backgroundColor.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Blenderactivity9 activity;

    OpacitySeekBarListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with backgroundColor 0xFF0000FF gives 0x800000FF, a
        // half-transparent blue. Color.argb expects each channel in the range 0 to 255.
        activity.styleTextView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
