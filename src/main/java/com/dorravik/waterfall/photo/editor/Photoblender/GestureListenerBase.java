/*
 * Serves as the base for TouchGestureDetector listeners. Subclasses override only what they need.
 * The defaults accept every gesture but never move the scale baseline.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

/**
 * Callbacks of a TouchGestureDetector; both do nothing unless overridden.
 */
public class GestureListenerBase {

    /**
     * A two-finger gesture begins; returning false ignores it.
     */
    public boolean onScaleBegin(View view, TouchGestureDetector detector) {
        return true;
    }

    /**
     * The fingers moved; returning true makes this the state the next scale factor is measured
     * from, false keeps the gesture's start.
     */
    public boolean onScale(View view, TouchGestureDetector detector) {
        return false;
    }
}
