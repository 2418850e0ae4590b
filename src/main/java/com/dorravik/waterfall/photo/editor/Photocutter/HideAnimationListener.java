/*
 * Hides Eraseracitiy4.hideableView when the animation it is attached to ends, and ignores start
 * and repeat events.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener{
final Eraseracitiy4 activity;
    
    HideAnimationListener(Eraseracitiy4 activity) {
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
    	// GONE rather than INVISIBLE, so the view also stops taking up layout space.
    	activity.hideableView.setVisibility(View.GONE);
    }
    
}
