package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the dialog as a filter on the original picture.
 */
class ColorPickedForBitmapListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OpenColorPickerListener outer;

    ColorPickedForBitmapListener(OpenColorPickerListener openColorPickerListener) {
        this.outer = openColorPickerListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour is kept in initialColor, so the dialog reopens on it.
        this.outer.activity.initialColor = color;
        // The tinted result is kept in resultBitmap, which Apply hands back, and shown.
        this.outer.activity.resultBitmap = this.outer.activity.applyColorFilter(this.outer.activity.originalBitmap, this.outer.activity.initialColor);
        this.outer.activity.previewImageView.setImageBitmap(this.outer.activity.resultBitmap);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
