/*
 * Callbacks a sticker view raises as gestures end. StickerView calls only the click, drag-finished
 * and zoom-finished ones, and only when a listener has been set.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

/**
 * What a StickerView tells its activity about its stickers.
 */
public interface StickerListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
