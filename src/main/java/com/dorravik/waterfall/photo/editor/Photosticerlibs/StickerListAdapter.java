/*
 * One adapter in two roles, set by the constructor: built over drawable ids it has stickerView set
 * and shadowActivity null, and built over colours it is the reverse. show and pick test
 * shadowActivity to choose the role. A sticker row shows its drawable, and a tap adds a new
 * EditableSticker made from it; a colour row is drawn by SwatchAdapter, and a tap sets the text
 * shadow.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;
import android.widget.ImageView;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;

import java.util.ArrayList;

/**
 * Sticker pictures: a tap adds that sticker to the activity's sticker view. Made over colours (the
 * editor's shadow tab), a tap sets the text shadow instead, as StyleGridAdapter does.
 */
public class StickerListAdapter extends SwatchAdapter {
    final StickerView stickerView;
    final Blenderactivity9 shadowActivity;

    public StickerListAdapter(Context context, int layout, ArrayList<Integer> stickers, Blenderactivity8 activity) {
        super(context, layout, stickers);
        this.stickerView = activity.stickerView;
        this.shadowActivity = null;
    }

    public StickerListAdapter(Context context, int layout, ArrayList<Integer> stickers, Blenderactivity9 activity) {
        super(context, layout, stickers);
        this.stickerView = activity.stickerView;
        this.shadowActivity = null;
    }

    public StickerListAdapter(Context context, int layout, Integer[] colors, Blenderactivity9 activity) {
        super(context, layout, colors);
        this.stickerView = null;
        this.shadowActivity = activity;
    }

    /** Shows another list of stickers. */
    public void setStickers(ArrayList<Integer> stickers) {
        // clear and addAll replace the rows while this same adapter stays attached to its list.
        clear();
        addAll(stickers);
    }

    @Override
    void show(ImageView view, int item) {
        if (shadowActivity != null) {
            super.show(view, item);
        } else {
            // Sticker rows show the drawable itself rather than a colour swatch.
            view.setImageResource(item);
        }
    }

    @Override
    void pick(int item) {
        if (shadowActivity != null) {
            shadowActivity.shadowColor = item;
            // The shadow has a 0.01 px radius and is offset 3 px left and 3 px down, in the picked
            // colour; the colour is also kept in shadowColor.
            shadowActivity.styleTextView.setShadowLayer(0.01f, -3.0f, 3.0f, item);
        } else {
            // Each tap builds a fresh drawable and sticker, so tapping the same item twice adds
            // two independent stickers.
            stickerView.addSticker(new EditableSticker(getContext().getDrawable(item)));
        }
    }
}
