/*
 * Keeps the last raw touch point and the id of the first finger between events. When a second
 * finger goes down, the start span and scale are recorded. Later moves with two or more fingers
 * scale the view by how much the span has grown, and single-finger moves shift it by the raw
 * movement.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch zooms and one-finger pans the view it is set on.
 */
public class ZoomTouchListener implements View.OnTouchListener {

	private float lastX, lastY, startSpan, startScale;
	/**
	 * -1 before any touch, so no pan can happen until an earlier event has recorded a finger.
	 */
	private int panPointerId = -1;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpan = span(v, event);
			startScale = v.getScaleX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// Example: with startScale 1.0, a start span of 200 px and a current span of 300
				// px, the scale becomes 1.5.
				float scale = startScale * span(v, event) / startSpan;
				v.setScaleX(scale);
				v.setScaleY(scale);
			} else if (event.getPointerId(0) == panPointerId) {
				v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
				v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
			}
			break;
		}
		// Raw positions are on the screen, so they do not move with the view; after a finger of
		// a pinch lifts, the pan starts over from the finger that stays.
		panPointerId = event.getPointerId(0);
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}

	/** Distance between the first two fingers in screen pixels. */
	private float span(View v, MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		// getX and getY are in the view's own scaled coordinates, so multiplying by the scale
		// keeps the span steady while the view grows.
		return (float) Math.sqrt(dx * dx + dy * dy) * v.getScaleX();
	}
}
