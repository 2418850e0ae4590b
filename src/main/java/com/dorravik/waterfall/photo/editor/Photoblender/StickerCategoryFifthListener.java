/*
 * Each click hands StickerAssets.fifthCategory to the activity's sticker adapter; clicking again
 * sets the same list again.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerAssets;

class StickerCategoryFifthListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    StickerCategoryFifthListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setStickers(StickerAssets.fifthCategory);
    }
}
