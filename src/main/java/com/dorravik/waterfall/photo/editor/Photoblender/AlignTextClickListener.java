/*
 * Cycles the alignment of the activity's styled text view on each tap and swaps the middle icon's
 * image to match. It also marks the middle icon as the active tool by giving it the clrcod11
 * colour background, while the other six icons go back to btnslecotres.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.Gravity;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

class AlignTextClickListener implements View.OnClickListener {

    final Blenderactivity9 activity;

    AlignTextClickListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleIcon.setBackgroundResource(R.color.clrcod11);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        // Cycles the text alignment: center -> left -> right -> center
        if (activity.alignmentMode == 1) {
            activity.alignmentMode = 2;
            activity.styleTextView.setGravity(Gravity.LEFT);
            activity.middleIcon.setImageResource(R.drawable.align_left);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.styleTextView.setGravity(Gravity.RIGHT);
            activity.middleIcon.setImageResource(R.drawable.align_right);
        } else if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.styleTextView.setGravity(Gravity.CENTER);
            activity.middleIcon.setImageResource(R.drawable.align_center);
        }
    }

}
