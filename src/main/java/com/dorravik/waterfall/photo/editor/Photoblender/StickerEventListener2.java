/*
 * Receives sticker events from Blenderactivity9's sticker view. Only a click does anything: an
 * EditableSticker is handed to editSticker and the view is redrawn. Deletion, the end of a drag or
 * zoom, a flip and a double tap are only logged under Blenderactivity9.TAG.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.util.Log;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.EditableSticker;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.Sticker;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerListener;

class StickerEventListener2 implements StickerListener {

    final Blenderactivity9 activity;

    StickerEventListener2(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Any other kind of sticker skips this block and only reaches the log line, so clicking it
        // changes nothing.
        if (sticker instanceof EditableSticker) {
            activity.stickerView.editSticker(sticker);
            // invalidate makes the view redraw, so the edit state shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(Blenderactivity9.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
