/*
 * Applies the colour picked in an AmbilWarna dialog straight to the text colour. Unlike the
 * background and shadow pickers, it keeps no copy on the activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Blenderactivity9 activity;

    TextColorPickerListener2(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
        activity.styleTextView.setTextColor(color);
    }
}
