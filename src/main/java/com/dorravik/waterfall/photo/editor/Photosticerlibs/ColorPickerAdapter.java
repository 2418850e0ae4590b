/*
 * The constructor fixes the target text view once: textEditView of a Blenderactivity8 or
 * styleTextView of a Blenderactivity9. The same swatch list thus serves both screens, and pick
 * only sets that view's text colour, keeping no colour of its own.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;
import android.widget.TextView;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;

/**
 * Text colours: a tap colours the text being edited.
 */
public class ColorPickerAdapter extends SwatchAdapter {
    final TextView textView;

    public ColorPickerAdapter(Context context, int layout, Integer[] colors, Blenderactivity8 activity) {
        super(context, layout, colors);
        this.textView = activity.textEditView;
    }

    public ColorPickerAdapter(Context context, int layout, Integer[] colors, Blenderactivity9 activity) {
        super(context, layout, colors);
        this.textView = activity.styleTextView;
    }

    @Override
    void pick(int color) {
        textView.setTextColor(color);
    }
}
