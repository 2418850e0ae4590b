/*
 * Ends the tutorial chain: the first touch on cornerLayout hides it.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialDismissTouchListener implements View.OnTouchListener {
    final TutorialTouchListener parent;

    TutorialDismissTouchListener(TutorialTouchListener tutorialTouchListener) {
        this.parent = tutorialTouchListener;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Blenderactivity8.cornerLayout.setVisibility(View.GONE);
        // Returning true consumes the touch, so it does not reach the views underneath.
        return true;
    }
}
