/*
 * Cycles the text alignment each time the align tab is clicked, keeping the current step in the
 * activity's alignmentMode. The order is center, then left, then right, then center again. The
 * same click repaints all seven tab icons, so only the align tab stands out.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.Gravity;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class AlignToggleClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    AlignToggleClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        // Each tab icon gets R.drawable.btnslecotres except middleImageView, which gets
        // R.color.clrcod11, so the pressed tab differs from the rest.
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // Any value of alignmentMode other than 1, 2 or 3 matches no branch, so the click only
        // resets the tab backgrounds.
        if (this.activity.alignmentMode == 1) {
            // Example: a mode of 1 becomes 2 with left gravity and the align_left icon, and the
            // next click moves it to 3 with right gravity.
            this.activity.alignmentMode = 2;
            this.activity.textEditView.setGravity(Gravity.LEFT);
            this.activity.middleImageView.setImageResource(R.drawable.align_left);
        } else if (this.activity.alignmentMode == 2) {
            this.activity.alignmentMode = 3;
            this.activity.textEditView.setGravity(Gravity.RIGHT);
            this.activity.middleImageView.setImageResource(R.drawable.align_right);
        } else if (this.activity.alignmentMode == 3) {
            this.activity.alignmentMode = 1;
            this.activity.textEditView.setGravity(Gravity.CENTER);
            this.activity.middleImageView.setImageResource(R.drawable.align_center);
        }
    }
}
