package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that shows the activity's touch overlay while a finger is down and hides it when
 * the gesture ends or is cancelled; it consumes every event.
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
            // Returning true on down keeps the later events of the gesture coming to this listener.
            case MotionEvent.ACTION_DOWN:
                this.activity.touchOverlay.setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activity.touchOverlay.setVisibility(View.INVISIBLE);
                return true;
            // Moves and other actions are consumed without changing the overlay's visibility.
            default:
                return true;
        }
    }
}
