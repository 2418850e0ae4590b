/*
 * Applies a picked color to the text; cancelling changes nothing.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;

    TextColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is not stored in the activity, unlike the shadow and background colors, so no
        // seek bar re-applies it.
        this.activity.textEditView.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
