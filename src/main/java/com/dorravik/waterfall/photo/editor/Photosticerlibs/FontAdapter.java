/*
 * Each row is a TextView whose typeface is loaded from the asset path at its position, and the
 * adapter is the click listener of every row. The constructor takes the target from textEditView
 * or styleTextView. A tap copies the tapped row's typeface onto that target, so no path lookup is
 * needed on click.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;

import java.util.ArrayList;

/**
 * Fonts under their asset paths, each shown in itself; a tap sets the font of the text being
 * edited.
 */
public class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    final int layout;
    final TextView textView;

    public FontAdapter(Context context, int layout, ArrayList<String> fontPaths, Blenderactivity8 activity) {
        super(context, layout, fontPaths);
        this.layout = layout;
        this.textView = activity.textEditView;
    }

    public FontAdapter(Context context, int layout, ArrayList<String> fontPaths, Blenderactivity9 activity) {
        super(context, layout, fontPaths);
        this.layout = layout;
        this.textView = activity.styleTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. The layout's root must be a TextView, or this cast throws.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        // A new Typeface is loaded from assets on every bind, including when a recycled row is
        // reused during scrolling.
        view.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        textView.setTypeface(((TextView) view).getTypeface());
    }
}
