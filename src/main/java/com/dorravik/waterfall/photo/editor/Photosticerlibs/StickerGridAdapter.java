/*
 * Supplies pick for SwatchAdapter on a Blenderactivity9. The colour is saved in backgroundColor
 * before it is painted behind styleTextView, so the stored value stays the base that the opacity
 * bar works from.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;

/**
 * The editor's text background colours: a tap sets the background (kept in backgroundColor for
 * the opacity bar).
 */
public class StickerGridAdapter extends SwatchAdapter {
    final Blenderactivity9 activity;

    public StickerGridAdapter(Context context, int layout, Integer[] colors, Blenderactivity9 activity) {
        super(context, layout, colors);
        this.activity = activity;
    }

    @Override
    void pick(int color) {
        activity.backgroundColor = color;
        activity.styleTextView.setBackgroundColor(color);
    }
}
