/*
 * Touch listener placed on Blenderactivity8's corner layout; it hides that layout on the first
 * touch event it gets, whatever the action.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class HideEditTouchListener implements View.OnTouchListener {

    final ResetViewsTouchListener owner;

    HideEditTouchListener(ResetViewsTouchListener resetViewsTouchListener) {
        this.owner = resetViewsTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Blenderactivity8.cornerLayout.setVisibility(View.GONE);
        // Returning true consumes the event, so the layout's own touch handling does not run.
        return true;
    }

}
