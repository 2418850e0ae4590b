/*
 * Press-and-hold comparison for Blenderactivity11's preview: touching down shows originalBitmap
 * and lifting shows resultBitmap again.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ImageSwapTouchListener implements View.OnTouchListener {

    final Blenderactivity11 activity;

    ImageSwapTouchListener(Blenderactivity11 blenderactivity11) {
        this.activity = blenderactivity11;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.previewImageView.setImageBitmap(activity.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                activity.previewImageView.setImageBitmap(activity.resultBitmap);
                break;
        }
        // Every event is consumed, and only down and up change the image, so a move or cancel
        // leaves whichever bitmap was last set.
        return true;
    }

}
