/*
 * Opens the activity's sticker dialog when the view is clicked.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class EditorActionClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    EditorActionClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showStickerDialog();
    }
}
