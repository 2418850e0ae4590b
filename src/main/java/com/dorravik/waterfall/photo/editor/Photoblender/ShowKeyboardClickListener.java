/*
 * Marks the keyboard tab as pressed and toggles the soft keyboard for the activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorravik.waterfall.photo.editor.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    ShowKeyboardClickListener(Blenderactivity8 blenderactivity) {
        this.activity = blenderactivity;
    }

    @Override
    public void onClick(View view) {
        // Only keyboardImageView gets R.color.clrcod11. The other six tabs go back to
        // R.drawable.btnslecotres.
        this.activity.keyboardImageView.setBackgroundResource(R.color.clrcod11);
        this.activity.styleTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        this.activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
