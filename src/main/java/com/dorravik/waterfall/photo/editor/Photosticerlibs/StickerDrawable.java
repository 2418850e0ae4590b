/*
 * The constructor sets the drawable's bounds to its intrinsic width and height. draw applies the
 * sticker's matrix inside a save and restore pair, so the transform does not carry over to
 * whatever the canvas draws next.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a drawable at its own size.
 */
public class StickerDrawable extends Sticker {
    final Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
