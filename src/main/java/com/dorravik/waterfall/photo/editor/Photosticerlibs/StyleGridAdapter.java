/*
 * A swatch tap stores the chosen colour on the blender activity and applies it at once as a text
 * shadow with a fixed, nearly zero radius, offset 3 px left and 3 px down.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;

/**
 * The blender's text shadow colours: a tap sets the shadow (kept in shadowColor for the alpha
 * bar), with the radius and offset of ShadowColorPickerListener.
 */
public class StyleGridAdapter extends SwatchAdapter {
    final Blenderactivity8 activity;

    public StyleGridAdapter(Context context, int layout, Integer[] colors, Blenderactivity8 activity) {
        super(context, layout, colors);
        this.activity = activity;
    }

    @Override
    void pick(int color) {
        activity.shadowColor = color;
        activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
