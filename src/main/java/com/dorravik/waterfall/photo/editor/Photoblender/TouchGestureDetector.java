/*
 * Tracks a two-finger gesture on a view and reports it to a GestureListenerBase. A gesture starts
 * when the second pointer goes down, and only if onScaleBegin accepts it. Each move then rereads
 * focus and span and calls onScale. Any pointer lifting, or a cancel, ends the gesture. The scale
 * factor compares the current span with a baseline that resets only when onScale returns true.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: their focus (midpoint), the span vector between them
 * and how much the span grew since the gesture began (or since onScale last returned true).
 */
public class TouchGestureDetector {
    private final GestureListenerBase listener;
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float currentSpan;
    private float previousSpan;
    /**
     * One vector is reused and overwritten on every read. getCurrentSpanVector hands out this same
     * object, so later moves change what a caller holds.
     */
    private final Blenderactivity17 currentSpanVector = new Blenderactivity17();

    public TouchGestureDetector(GestureListenerBase listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (inProgress) {
            if (action == MotionEvent.ACTION_MOVE) {
                read(event);
                if (listener.onScale(view, this)) {
                    // Moving the baseline makes the next factor relative to this step. With spans
                    // 100, 120, 150 and onScale returning true, the factors are 1.2 then 1.25. If
                    // it always returns false, they are 1.2 then 1.5.
                    previousSpan = currentSpan;
                }
            } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                inProgress = false;
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            read(event);
            previousSpan = currentSpan;
            inProgress = listener.onScaleBegin(view, this);
        }
        // Always consumes the event, so the view keeps getting the rest of the touch stream.
        return true;
    }

    // Reads focus and span from the first two pointers.
    private void read(MotionEvent event) {
        // Pointers at index 0 and 1 are used, whichever fingers those are.
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = currentSpanVector.length();
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getScaleFactor() {
        return currentSpan / previousSpan;
    }

    public Blenderactivity17 getCurrentSpanVector() {
        return currentSpanVector;
    }
}
