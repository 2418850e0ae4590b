/*
 * Captures the composed middle layout into a static bitmap, then locks the sticker view and adds a
 * cutout layer built from the stickers' bitmap.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;

class SaveImageListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    SaveImageListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        // The seek bar and button bar are hidden and sticker selection is re-enabled before the
        // capture, so these changes happen even if the later steps fail.
        Blenderactivity8.seekBarBackLayout.setVisibility(View.GONE);
        Blenderactivity8.controlsHidden = true;
        Blenderactivity8.buttonLayout.setVisibility(View.GONE);
        Blenderactivity8.stickerSelectable = true;
        // The drawing cache only exists while it is enabled. createBitmap copies it, so the copy
        // stays valid after the cache is disabled and released.
        this.activity.middleLayout.setDrawingCacheEnabled(true);
        Blenderactivity8.tempBitmap = Bitmap.createBitmap(this.activity.middleLayout.getDrawingCache());
        this.activity.middleLayout.setDrawingCacheEnabled(false);
        // On FileNotFoundException the trace is only printed. The sticker view stays locked, and
        // tempBitmap keeps the new capture.
        try {
            this.activity.stickerView.setLocked(true);
            this.activity.addCutoutLayer(this.activity.captureStickerBitmap());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
