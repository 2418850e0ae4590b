/*
 * Base class of placed pictures: a subclass gives the size and draws through matrix. Hit testing
 * maps a view point back through the inverse matrix into the sticker's own box.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A picture placed on a StickerView; its matrix holds where it sits, its size and its turn.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();

    abstract int getWidth();

    abstract int getHeight();

    /** Draws the sticker through its matrix. */
    abstract void draw(Canvas canvas);

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, for example when scaled to 0, invert returns false and
        // inverse stays the identity.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Example: a 50x50 sticker scaled by 2 and moved to (100, 100) covers 100..200, so (150,
        // 150) maps to (25, 25) and hits.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
