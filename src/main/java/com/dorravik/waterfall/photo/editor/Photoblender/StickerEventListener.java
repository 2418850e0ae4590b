/*
 * Receives sticker events from the sticker view. Only a click does any work: it hands an
 * EditableSticker back to the sticker view and redraws it. Every event is logged under the
 * activity's logTag.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.util.Log;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.EditableSticker;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.Sticker;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerListener;

class StickerEventListener implements StickerListener {
    final Blenderactivity8 activity;

    StickerEventListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Stickers that are not EditableSticker are only logged.
        if (sticker instanceof EditableSticker) {
            this.activity.stickerView.handleStickerClick(sticker);
            // invalidate() schedules a redraw, so changes made by handleStickerClick appear on
            // screen.
            this.activity.stickerView.invalidate();
        }
        Log.d(Blenderactivity8.logTag, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Blenderactivity8.logTag, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Blenderactivity8.logTag, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Blenderactivity8.logTag, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Blenderactivity8.logTag, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Blenderactivity8.logTag, "onDoubleTapped: double tap will be with two click");
    }
}
