/*
 * Applies a picked color to the text shadow and stores it, so the alpha seek bar can reuse its
 * RGB.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;

    ShadowColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.shadowColor = color;
        // This uses the same offset and blur as the seek bar, but the picked color's own alpha
        // replaces any alpha set earlier by the seek bar.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
