package com.dorravik.waterfall.photo.editor.Photoblender;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final Blenderactivity8 activity;

    BackgroundColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void a(yuku.ambilwarna.a dialog, int i) {
        // Kept in backgroundColor so TextAlphaSeekListener can reapply this RGB with its own
        // alpha.
        this.activity.backgroundColor = i;
        this.activity.textEditView.setBackgroundColor(i);
    }

    public void a(yuku.ambilwarna.a dialog) {
    }
}
