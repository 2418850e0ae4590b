/*
 * On click, opens the activity's font dialog through showFontDialog; nothing is saved in this
 * handler.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    SaveClickListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.showFontDialog();
    }
}
