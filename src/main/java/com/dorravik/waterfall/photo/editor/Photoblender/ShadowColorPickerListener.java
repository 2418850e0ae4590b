package com.dorravik.waterfall.photo.editor.Photoblender;

class ShadowColorPickerListener implements yuku.ambilwarna.i {
    final Blenderactivity8 activity;

    ShadowColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void a(yuku.ambilwarna.a dialog, int i) {
        // Kept in shadowColor so ShadowAlphaSeekListener can reapply this RGB with its own alpha.
        this.activity.shadowColor = i;
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    public void a(yuku.ambilwarna.a dialog) {
    }
}
