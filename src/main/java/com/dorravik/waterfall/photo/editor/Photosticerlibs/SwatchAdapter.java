/*
 * An adapter fills a grid of ImageViews with integer items, colours by default. It stores each
 * item in its view's tag and acts as the one click listener for every cell, so a tap reads the tag
 * back and passes it to the subclass's pick. Subclasses choose how an item is drawn by overriding
 * show, and what a tap does through pick.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A grid of colour swatches, or of sticker pictures; a tap on an item hands it to pick.
 */
abstract class SwatchAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
    final int layout;

    SwatchAdapter(Context context, int layout, Integer[] colors) {
        super(context, layout, colors);
        this.layout = layout;
    }

    SwatchAdapter(Context context, int layout, ArrayList<Integer> items) {
        // A copy, so that swapping the items leaves the shared list alone.
        super(context, layout, new ArrayList<>(items));
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid passes one, and otherwise inflates the layout.
        // The layout's root must be an ImageView, or the cast fails.
        ImageView view = (ImageView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        show(view, getItem(position));
        // The tag is set again on every bind, because a recycled cell may still hold the item of
        // the position it showed before.
        view.setTag(getItem(position));
        view.setOnClickListener(this);
        return view;
    }

    /** Shows the item as a colour swatch. */
    void show(ImageView view, int item) {
        view.setBackgroundColor(item);
    }

    @Override
    public void onClick(View view) {
        // Unboxes the tag stored in getView, so a tap always applies the item the cell shows now.
        pick((Integer) view.getTag());
    }

    /** Applies the tapped item. */
    abstract void pick(int item);
}
