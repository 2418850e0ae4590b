/*
 * Shows the style grid panel in the text editor and hides the keyboard and the other panels.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerAssets;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StyleGridAdapter;
import com.dorravik.waterfall.photo.editor.R;

class ShowStickerListListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ShowStickerListListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onClick(View view) {
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        // Only shadowImageView gets the clrcod11 highlight; the other six buttons are reset to
        // btnslecotres.
        this.activity.shadowImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        Blenderactivity8.hideKeyboard(this.activity, this.activity.textEditView);
        // Of the four grids only styleGridView stays visible, and borderLayout is shown instead of
        // backgroundLayout.
        this.activity.textGridView.setVisibility(View.GONE);
        this.activity.paletteGridView.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.styleGridView.setVisibility(View.VISIBLE);
        this.activity.backgroundLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.VISIBLE);
        // A new StyleGridAdapter over StickerAssets.textStyleItems is built on every click and
        // stored in backgroundListAdapter. The activity is passed both as the context and as the
        // fourth argument.
        this.activity.backgroundListAdapter = new StyleGridAdapter(this.activity, R.layout.editorxml23, StickerAssets.textStyleItems, this.activity);
        this.activity.styleGridView.setAdapter(this.activity.backgroundListAdapter);
    }
}
