/*
 * Click handler that captures the current GPUImageView output into the static bitmap of
 * Blenderactivity9 and closes the activity; if the capture is interrupted, the activity stays
 * open.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class SaveAndFinishListener implements View.OnClickListener {
    final Blenderactivity12 activity;

    SaveAndFinishListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Blenderactivity9.currentBitmap = this.activity.gpuImageView.capture();
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
