/*
 * Press-and-hold comparison for Blenderactivity9's centre image. While a finger is down the view
 * shows editBitmap, and on release it goes back to the static currentBitmap.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ImageRevealTouchListener implements View.OnTouchListener {

    final Blenderactivity9 activity;

    ImageRevealTouchListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.centerImageView.setImageBitmap(activity.editBitmap);
                break;
            case MotionEvent.ACTION_UP:
                activity.centerImageView.setImageBitmap(Blenderactivity9.currentBitmap);
                break;
        }
        // Every event is consumed, so the view's own touch handling never runs. A move or any
        // other action leaves the image unchanged.
        return true;
    }
}
