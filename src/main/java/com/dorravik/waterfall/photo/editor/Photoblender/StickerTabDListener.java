/*
 * On click, replaces the sticker adapter's contents with StickerData.fourthStickers. The
 * activity's stickerAdapter must already exist, because this listener does not create it.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerData;

class StickerTabDListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    StickerTabDListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setStickers(StickerData.fourthStickers);
    }

}
