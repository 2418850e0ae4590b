/*
 * Supplies pick for SwatchAdapter. The chosen colour is stored in the activity's backgroundColor
 * and then painted behind textEditView, replacing any background drawable that view had.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;

/**
 * The blender's text background colours: a tap sets the background (kept in backgroundColor for
 * the alpha bar).
 */
public class ColorGridAdapter extends SwatchAdapter {
    final Blenderactivity8 activity;

    public ColorGridAdapter(Context context, int layout, Integer[] colors, Blenderactivity8 activity) {
        super(context, layout, colors);
        this.activity = activity;
    }

    @Override
    void pick(int color) {
        activity.backgroundColor = color;
        activity.textEditView.setBackgroundColor(color);
    }
}
