/*
 * Switches the text panel to the colour tab. It marks textColorImageView as the pressed tab, hides
 * the keyboard and shows paletteGridView in place of the other panels. The grid is filled from
 * StickerCategory.defaultCategory.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorPickerAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerCategory;
import com.dorravik.waterfall.photo.editor.R;

class StickerTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    StickerTabClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // The keyboard is hidden before the grid is shown, so it does not cover the palette.
        Blenderactivity8.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.textGridView.setVisibility(View.GONE);
        this.activity.paletteGridView.setVisibility(View.VISIBLE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.styleGridView.setVisibility(View.GONE);
        this.activity.backgroundLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.GONE);
        // A new ColorPickerAdapter is built on each click. The activity is passed twice, as the
        // context and as the final argument.
        this.activity.colorListAdapter = new ColorPickerAdapter(this.activity, R.layout.editorxml23, StickerCategory.defaultCategory, this.activity);
        this.activity.paletteGridView.setAdapter(this.activity.colorListAdapter);
    }
}
