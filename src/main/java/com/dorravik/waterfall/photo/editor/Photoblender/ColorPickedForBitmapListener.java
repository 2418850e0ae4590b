package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the dialog as a filter on the overlay bitmap.
 */
class ColorPickedForBitmapListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OpenColorPickerListener outer;

    ColorPickedForBitmapListener(OpenColorPickerListener openColorPickerListener) {
        this.outer = openColorPickerListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked colour is stored in defaultMode, the same field the alignment toggle cycles
        // through.
        this.outer.activity.defaultMode = color;
        // The filtered result is kept in textButton before it is shown.
        this.outer.activity.textButton = this.outer.activity.applyColorFilter(this.outer.activity.overlayBitmap, this.outer.activity.removeClickHint, this.outer.activity.defaultMode);
        this.outer.activity.adjustTextView.setImageBitmap(this.outer.activity.textButton);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
