package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

/**
 * Opens the sticker picker through the activity.
 */
class ShowMenuClickListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowMenuClickListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.showStickers();
    }
}
