/*
 * Receives the colour chosen in an AmbilWarna dialog and applies it as the text view's background;
 * cancelling does nothing.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Blenderactivity9 activity;

    BackgroundColorPickerListener2(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        // Kept on the activity so the opacity seek bar can rebuild this colour with a new alpha.
        activity.backgroundColor = color;
        activity.styleTextView.setBackgroundColor(color);
    }
}
