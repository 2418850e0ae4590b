/*
 * The four sticker lists are aliases, not copies: they are the very ArrayLists of StickerAssets,
 * so adding to one shows in both. colors is this class's own six-entry array.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * The editor's sticker tabs (the blender's categories) and its text colours.
 */
public class StickerData {
    public static final ArrayList<Integer> firstStickers = StickerAssets.firstCategory;
    public static final ArrayList<Integer> secondStickers = StickerAssets.secondCategory;
    public static final ArrayList<Integer> fourthStickers = StickerAssets.fourthCategory;
    public static final ArrayList<Integer> fifthStickers = StickerAssets.fifthCategory;
    public static final Integer[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA};
}
