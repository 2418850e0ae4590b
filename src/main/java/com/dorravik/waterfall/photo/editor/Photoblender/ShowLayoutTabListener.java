/*
 * Switches the bottom panel to styleGrid together with borderLayout. It marks shadowIcon as active
 * and hides the soft keyboard first. The grid gets a new StickerListAdapter over
 * StickerData.colors, kept in the activity's opacityPicker field.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerData;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerListAdapter;
import com.dorravik.waterfall.photo.editor.R;

class ShowLayoutTabListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowLayoutTabListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.color.clrcod11);
        activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity9.hideKeyboard(activity, activity.styleTextView);
        // Each tab listener sets the same six panel views, so whatever panel was open before is
        // hidden. Here two of them, styleGrid and borderLayout, end up visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.VISIBLE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.VISIBLE);
        // Rebuilt on every click, replacing the adapter stored earlier.
        activity.opacityPicker = new StickerListAdapter(activity, R.layout.editorxml23, StickerData.colors, activity);
        activity.styleGrid.setAdapter(activity.opacityPicker);
    }

}
