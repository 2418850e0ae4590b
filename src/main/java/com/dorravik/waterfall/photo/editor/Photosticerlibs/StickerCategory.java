/*
 * A fixed six-colour array; it is public, so any caller can change its entries.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.Color;

/**
 * The blender's text colours.
 */
public class StickerCategory {
    public static final Integer[] defaultCategory = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.CYAN};
}
