/*
 * Turns a two-finger gesture from TouchGestureDetector into a transform for MultiTouchListener. It
 * records the focus point and span vector when the gesture starts, then on each step builds
 * TransformParams measured against them and applies them with transformView.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {
    private float startFocusX;
    private float startFocusY;
    private Blenderactivity17 startMatrix = new Blenderactivity17();

    final MultiTouchListener owner;

    TransformGestureListener(MultiTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(View view, TouchGestureDetector detector) {
        startFocusX = detector.getFocusX();
        startFocusY = detector.getFocusY();

        // This stored span is the reference for the rotation angle computed on every later step.
        startMatrix.set(detector.getCurrentSpanVector());

        return true;
    }

    @Override
    public boolean onScale(View view, TouchGestureDetector detector) {
        TransformParams transformParams = new TransformParams(owner);

        transformParams.scale    = owner.scalingEnabled ? detector.getScaleFactor() : 1.0f;
        transformParams.rotation = owner.rotationEnabled ? Blenderactivity17.getAngle(startMatrix, detector.getCurrentSpanVector()) : 0;
        // Pan is the focus offset from the gesture's start, and the pivot stays at that start
        // focus. Disabled features contribute a scale of 1 or an offset of 0.
        transformParams.deltaX   = owner.translationEnabled ? detector.getFocusX() - startFocusX : 0;
        transformParams.deltaY   = owner.translationEnabled ? detector.getFocusY() - startFocusY : 0;
        transformParams.pivotX   = startFocusX;
        transformParams.pivotY   = startFocusY;
        transformParams.minScale = owner.minimumScale;
        transformParams.maxScale = owner.maximumScale;

        MultiTouchListener.transformView(view, transformParams);

        return false;
    }
}
