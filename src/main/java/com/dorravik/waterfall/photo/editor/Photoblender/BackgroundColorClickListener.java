package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker for the page background.
 */
class BackgroundColorClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    BackgroundColorClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        // canvasColor is the initial colour, so the dialog reopens on the last colour that was
        // picked.
        new AmbilWarnaDialog(this.activity, this.activity.canvasColor, new BackgroundColorPickedListener(this)).show();
    }
}
