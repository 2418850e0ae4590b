/*
 * Fixed lists of sticker drawable ids in four categories, plus six colour values. The lists are
 * public, static and mutable ArrayLists, and StickerData hands out these same list objects, so a
 * change made through either class is seen through both.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.graphics.Color;

import com.dorravik.waterfall.photo.editor.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The blender's sticker categories (drawable ids) and its text background and shadow colours.
 */
public class StickerAssets {
    public static final ArrayList<Integer> firstCategory = new ArrayList<>(Arrays.asList(R.drawable.sticker_1, R.drawable.sticker_2));
    public static final ArrayList<Integer> secondCategory = new ArrayList<>(Arrays.asList(R.drawable.sticker_3, R.drawable.sticker_4));
    public static final ArrayList<Integer> fourthCategory = new ArrayList<>(Arrays.asList(R.drawable.sticker_5, R.drawable.sticker_6));
    public static final ArrayList<Integer> fifthCategory = new ArrayList<>(Arrays.asList(R.drawable.sticker_7, R.drawable.sticker_8));
    public static final Integer[] textStyleItems = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, Color.BLUE, Color.YELLOW};
}
