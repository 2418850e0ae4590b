/*
 * Applies the colour picked in an AmbilWarna dialog as the text view's shadow, and stores it for
 * the shadow seek bar.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Blenderactivity9 activity;

    ShadowColorPickerListener2(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        activity.shadowColor = color;
        // A radius of 0.01 with dx -3 and dy 3 draws a near-sharp shadow three pixels left of the
        // text and three pixels below it.
        activity.styleTextView.setShadowLayer(0.01f, -3, 3, color);
    }
}
