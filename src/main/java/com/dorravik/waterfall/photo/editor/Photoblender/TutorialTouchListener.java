/*
 * Handles the touch on frameLayout that comes after the seek bar tutorial step. It re-enables the
 * five action buttons, hides every hint and frameLayout itself, and shows cornerLayout with
 * textOneHint. It then installs TutorialDismissTouchListener so the next touch hides cornerLayout.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements View.OnTouchListener {
    final TutorialSeekBarListener parent;

    TutorialTouchListener(TutorialSeekBarListener tutorialSeekBarListener) {
        this.parent = tutorialSeekBarListener;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // These are the same five buttons the earlier tutorial steps disabled.
        Blenderactivity8.backgroundColorButton.setEnabled(true);
        Blenderactivity8.galleryCameraButton.setEnabled(true);
        Blenderactivity8.overlayButton.setEnabled(true);
        Blenderactivity8.deleteButton.setEnabled(true);
        Blenderactivity8.saveButton.setEnabled(true);
        Blenderactivity8.clickBackHint.setVisibility(View.GONE);
        Blenderactivity8.photoClickHint.setVisibility(View.GONE);
        Blenderactivity8.adjustTextView.setVisibility(View.GONE);
        Blenderactivity8.fontClickHint.setVisibility(View.GONE);
        Blenderactivity8.overlayHint.setVisibility(View.GONE);
        Blenderactivity8.clickOkHint.setVisibility(View.GONE);
        Blenderactivity8.removeClickHint.setVisibility(View.GONE);
        Blenderactivity8.textShadowHint.setVisibility(View.GONE);
        // Hiding frameLayout also means this listener gets no more touches.
        Blenderactivity8.frameLayout.setVisibility(View.GONE);
        Blenderactivity8.cornerLayout.setVisibility(View.VISIBLE);
        Blenderactivity8.textOneHint.setVisibility(View.VISIBLE);
        // Returning true consumes the touch, so it does not reach the views below.
        Blenderactivity8.cornerLayout.setOnTouchListener(new TutorialDismissTouchListener(this));
        return true;
    }
}
