/*
 * On click, locks the sticker view, captures the activity's canvas into a bitmap and passes that
 * bitmap to saveBitmap.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import java.io.FileNotFoundException;

class ExportClickListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ExportClickListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        // The lock is set before the capture, and nothing in this handler unlocks it afterwards.
        activity.stickerView.setLocked(true);
        try {
            Blenderactivity9.saveBitmap(activity, activity.captureCanvas());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}
