/*
 * Opens a color picker dialog that starts at the activity's initialColor. The picked result goes
 * to ColorPickedForBitmapListener, which is built around this listener.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener {
    final Blenderactivity11 activity;

    OpenColorPickerListener(Blenderactivity11 blenderactivity11) {
        this.activity = blenderactivity11;
    }

    public void onClick(View view) {
        new AmbilWarnaDialog(this.activity, this.activity.initialColor, new ColorPickedForBitmapListener(this)).show();
    }
}
