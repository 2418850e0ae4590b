/*
 * Adds no behaviour to StickerDrawable; it only passes the drawable up, where its bounds are set.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.drawable.Drawable;

/**
 * A sticker from the sticker lists; a click on it is handed to the activity, which brings it up
 * for editing.
 */
public class EditableSticker extends StickerDrawable {

    public EditableSticker(Drawable drawable) {
        super(drawable);
    }
}
