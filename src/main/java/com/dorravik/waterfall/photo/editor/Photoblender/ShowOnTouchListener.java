package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows touchOverlay only while a finger is down on the view.
 */
class ShowOnTouchListener implements View.OnTouchListener {
    final Blenderactivity12 activity;

    ShowOnTouchListener(Blenderactivity12 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Returning true on down keeps
            // the later events of the gesture coming to this listener.
            case 0:
                this.activity.touchOverlay.setVisibility(View.VISIBLE);
                return true;
            case 1:
            case 3:
                this.activity.touchOverlay.setVisibility(View.INVISIBLE);
                return true;
            default:
                return true;
        }
    }
}
