/*
 * Switches the text panel to the font tab. It marks styleTextImageView as the pressed tab and
 * hides the keyboard. It then shows textGridView in place of the other five panels and fills it
 * from fontPaths.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

import com.dorravik.waterfall.photo.editor.Photosticerlibs.FontAdapter;
import com.dorravik.waterfall.photo.editor.R;

class PanelTabClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    PanelTabClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // The keyboard is hidden first, so it does not cover the grid that is about to be shown.
        Blenderactivity8.hideKeyboard(this.activity, this.activity.textEditView);
        // Of the six panels, only textGridView is left visible.
        this.activity.textGridView.setVisibility(View.VISIBLE);
        this.activity.paletteGridView.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.styleGridView.setVisibility(View.GONE);
        this.activity.backgroundLayout.setVisibility(View.GONE);
        this.activity.borderLayout.setVisibility(View.GONE);
        // Each click builds a new FontAdapter, and the grid drops the previous one when setAdapter
        // runs.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.editorxml21, this.activity.fontPaths, this.activity);
        this.activity.textGridView.setAdapter(this.activity.fontAdapter);
    }
}
