/*
 * Marks keyboardIcon as the active tool and toggles the soft keyboard through InputMethodManager.
 * The grid panels stay as they were. If the keyboard is hidden, it is shown with SHOW_FORCED. If
 * it is showing, HIDE_IMPLICIT_ONLY hides it only when it was shown implicitly, so a keyboard
 * shown by an earlier forced toggle may stay open.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorravik.waterfall.photo.editor.R;

class ShowKeyboardClickListener2 implements View.OnClickListener {

    final Blenderactivity9 activity;

    ShowKeyboardClickListener2(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.color.clrcod11);
        activity.styleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleIcon.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveIcon.setBackgroundResource(R.drawable.btnslecotres);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

}
