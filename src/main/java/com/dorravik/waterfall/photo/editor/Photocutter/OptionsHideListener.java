/*
 * Reacts only to the end of the tool bar's slide-down; start and repeat do nothing. The layouts
 * are swapped only after the slide has finished: upButtonLayout becomes GONE and upArrowLayout
 * VISIBLE, so the arrow never shows over a bar that is still moving.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the tool bar has slid down, it is hidden and the up button shows again.
 */
class OptionsHideListener implements Animation.AnimationListener{
    final Eraseracitiy3 activity;

    OptionsHideListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    	activity.upButtonLayout.setVisibility(View.GONE);
    	activity.upArrowLayout.setVisibility(View.VISIBLE);
    }
}
