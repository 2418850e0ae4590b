/*
 * Switches the bottom panel to textColorGrid together with backgroundLayout, and marks
 * backgroundIcon as active after hiding the soft keyboard. The grid is filled by a new
 * StickerGridAdapter over StickerData.colors, stored in stickerGridAdapter.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerData;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerGridAdapter;
import com.dorravik.waterfall.photo.editor.R;

class ShowStyleGridTabListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowStyleGridTabListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        // Here backgroundIcon gets clrcod11; the icons are set in a different order from the other
        // tabs, but all seven are still set.
        activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundIcon.setBackgroundResource(R.color.clrcod11);
        activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity9.hideKeyboard(activity, activity.styleTextView);
        // Only textColorGrid and backgroundLayout end up visible; the other four of the six panel
        // views are hidden, whichever tab was open.
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.VISIBLE);
        activity.borderLayout.setVisibility(View.GONE);
        // A new adapter is made on each click, and the previous one in stickerGridAdapter is
        // replaced.
        activity.stickerGridAdapter = new StickerGridAdapter(activity, R.layout.editorxml23, StickerData.colors, activity);
        activity.textColorGrid.setAdapter(activity.stickerGridAdapter);
    }
}
