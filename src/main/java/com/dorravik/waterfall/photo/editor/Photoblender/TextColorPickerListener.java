package com.dorravik.waterfall.photo.editor.Photoblender;

class TextColorPickerListener implements yuku.ambilwarna.i {
    final Blenderactivity8 activity;

    TextColorPickerListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    /**
     * The full ARGB int, including alpha, becomes the text color.
     */
    public void a(yuku.ambilwarna.a dialog, int i) {
        this.activity.textEditView.setTextColor(i);
    }

    /**
     * Leaves the text color as it was.
     */
    public void a(yuku.ambilwarna.a dialog) {
    }
}
