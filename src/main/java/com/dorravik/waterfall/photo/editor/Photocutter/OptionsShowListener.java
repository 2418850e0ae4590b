/*
 * Reacts only to the end of the slide-up, where it sets upArrowLayout GONE; it does not touch
 * upButtonLayout. OptionsHideListener makes the arrow visible again.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the tool bar has slid up, the up button that opened it is hidden.
 */
class OptionsShowListener implements Animation.AnimationListener{
    final Eraseracitiy3 activity;

    OptionsShowListener(Eraseracitiy3 activity) {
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
    	activity.upArrowLayout.setVisibility(View.GONE);
    }
}
