/*
 * Switches the bottom panel to backgroundColorGrid alone, and marks textColorIcon as active after
 * hiding the soft keyboard. The grid is filled by a new ColorPickerAdapter over
 * StickerData.colors, stored in backgroundPicker.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorPickerAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerData;
import com.dorravik.waterfall.photo.editor.R;

class ShowTextureTabListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowTextureTabListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorIcon.setBackgroundResource(R.color.clrcod11);
        activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity9.hideKeyboard(activity, activity.styleTextView);
        // Of the six panel views every tab sets, only backgroundColorGrid ends up visible. Unlike
        // the layout and style tabs, no companion layout is shown.
        activity.fontGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.backgroundLayout.setVisibility(View.GONE);
        activity.borderLayout.setVisibility(View.GONE);
        // Built anew on each click, so the adapter from an earlier click is dropped from the
        // field.
        activity.backgroundPicker = new ColorPickerAdapter(activity, R.layout.editorxml23, StickerData.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundPicker);
    }

}
