/*
 * Shows the color grid panel in the text editor and hides the keyboard and the other panels.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.ColorGridAdapter;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerAssets;
import com.dorravik.waterfall.photo.editor.R;

class ShowStickerGridListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ShowStickerGridListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        // Only backgroundImageView gets the clrcod11 highlight; the other six buttons are reset to
        // btnslecotres.
        this.activity.backgroundImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity8.hideKeyboard(this.activity, this.activity.textEditView);
        // Of the four grids only colorGridView stays visible, and backgroundLayout is shown
        // instead of borderLayout.
        this.activity.textGridView.setVisibility(View.GONE);
        this.activity.paletteGridView.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.VISIBLE);
        this.activity.styleGridView.setVisibility(View.GONE);
        this.activity.backgroundLayout.setVisibility(View.VISIBLE);
        this.activity.borderLayout.setVisibility(View.GONE);
        // A new ColorGridAdapter over StickerAssets.textStyleItems is built on every click and
        // stored in borderListAdapter. The activity is passed both as the context and as the
        // fourth argument.
        this.activity.borderListAdapter = new ColorGridAdapter(this.activity, R.layout.editorxml23, StickerAssets.textStyleItems, this.activity);
        this.activity.colorGridView.setAdapter(this.activity.borderListAdapter);
    }
}
