/*
 * Turns seek bar progress into the alpha of the text shadow. It keeps the RGB of the activity's
 * shadowColor and the same radius and offset that ShadowColorPickerListener2 uses.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Blenderactivity9 activity;

    ShadowSeekBarListener(Blenderactivity9 blenderactivity9) {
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
        // Progress 0 gives a fully transparent shadow and 255 gives an opaque one.
        activity.styleTextView.setShadowLayer(0.01f, -3, 3, Color.argb(progress,
                Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
