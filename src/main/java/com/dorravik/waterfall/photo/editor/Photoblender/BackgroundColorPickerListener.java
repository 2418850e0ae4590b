/*
 * Handles the background color picker result for the text field; cancelling leaves both the field
 * and the stored color unchanged.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;

    BackgroundColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so the alpha seek bar can later re-apply it with a new alpha.
        this.activity.backgroundColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
