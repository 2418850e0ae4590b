/*
 * Handles drag, pinch and twist for a sticker layer: a RelativeLayout whose child 0 holds the
 * sticker bitmap and whose child 1 is the picture that is shown. onTouch passes each event to a
 * TouchGestureDetector, whose TransformGestureListener calls transformView for two-finger scale,
 * rotation and pan, while onTouch itself drags the layer with one finger. Each touch also selects
 * the layer by writing it into static fields of Blenderactivity8 and showing its controls. A first
 * touch on a transparent spot is declined, so the layer below can take the gesture.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Wraps an angle by one turn into the -180..180 range, so 190 becomes -170 and -200 becomes
     * 160.
     */
    private static float adjustAngle(float degrees) {
        if (degrees > 180.0f) {
            degrees -= 360.0f;
        } else if (degrees < -180.0f) {
            degrees += 360.0f;
        }

        return degrees;
    }

    @SuppressLint("NewApi")
    static void transformView(View view, TransformParams params) {
        adjustPivot(view, params.pivotX, params.pivotY);

        // Translation
        moveView(view, params.deltaX, params.deltaY);

        // Scaling
        float scale = view.getScaleX() * params.scale;

        // Clamps the accumulated scale. For example, a current scale of 4 times a factor of 3
        // gives 12, which is held at maxScale, 10 by default.
        scale = Math.max(params.minScale, Math.min(params.maxScale, scale));

        view.setScaleX(scale);
        view.setScaleY(scale);

        // Rotation
        float rotation = adjustAngle(view.getRotation() + params.rotation);

        view.setRotation(rotation);
    }

    /**
     * For example, a local delta of 10 at scale 2 becomes a 20 px shift in the parent, because
     * mapVectors applies the view's scale and rotation but not its translation.
     */
    @SuppressLint("NewApi")
    private static void moveView(View view, float tX, float tY) {
        // New translation = old translation + (tX, tY) mapped through the view's matrix
        float[] d = new float[]{tX, tY};

        view.getMatrix().mapVectors(d);

        view.setTranslationX(view.getTranslationX() + d[0]);
        view.setTranslationY(view.getTranslationY() + d[1]);
    }

    /**
     * Changing only the pivot would make a scaled or rotated view jump. So this records where the
     * local origin lands before and after the change, and shifts the translation by the difference
     * to keep the drawing in place.
     */
    @SuppressLint("NewApi")
    private static void adjustPivot(View view, float pX, float pY) {
        if (view.getPivotX() != pX || view.getPivotY() != pY) {
            float[] p1 = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(p1);

            view.setPivotX(pX);
            view.setPivotY(pY);

            float[] p2 = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(p2);

            float dx = p2[0] - p1[0];
            float dy = p2[1] - p1[1];

            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;
    /**
     * These limits are copied into TransformParams on each pinch step, and the scale is clamped to
     * this range.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;

    /**
     * -1 means no pointer is tracked; downX and downY are the anchor, in view coordinates, for
     * one-finger drags.
     */
    private int activePointerId = -1;
    private float downX;
    private float downY;

    private TouchGestureDetector scaleDetector = new TouchGestureDetector(new TransformGestureListener(this));

    /**
     * Whether the layer shows nothing at (x, y): its shown picture (child 1) is clear there.
     */
    private static boolean isClearAt(View v, float x, float y) {
        ImageView overlay = (ImageView) ((RelativeLayout) v).getChildAt(1);
        Bitmap bitmap = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
        // Scales the touch point by the ratio of bitmap size to overlay size. For example, an
        // overlay 500 px wide over a 1000 px bitmap turns x 100 into column 200. Points outside
        // the bitmap count as clear.
        int bx = (int) (x * bitmap.getWidth() / overlay.getWidth());
        int by = (int) (y * bitmap.getHeight() / overlay.getHeight());
        return bx < 0 || by < 0 || bx >= bitmap.getWidth() || by >= bitmap.getHeight() || Color.alpha(bitmap.getPixel(bx, by)) == 0;
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch on a clear part goes on to the layer below, so a layer of flattened stickers,
        // as big as the canvas, leaves the layers under it reachable.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isClearAt(v, event.getX(), event.getY())) {
            // Returning false on ACTION_DOWN means this view gets no further events from that
            // gesture.
            return false;
        }
        // The detector sees every event, including those that end up only dragging.
        scaleDetector.onTouchEvent(v, event);

        // All the selection work below runs on every event of the gesture, not only the first one.
        if (translationEnabled) {
            v.bringToFront();
            RelativeLayout relativeLayout = (RelativeLayout) v;

            Blenderactivity8.tempImageView = (ImageView) relativeLayout.getChildAt(1);

            ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
            Blenderactivity8.sharedBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            // The layer keeps its seek bar value as a numeric string in child 1's content
            // description, and it is parsed back here.
            Blenderactivity8.secondSeekBar.setProgress(Integer.parseInt((String) Blenderactivity8.tempImageView.getContentDescription()));
            Blenderactivity8.deleteButton.setVisibility(View.VISIBLE);
            Blenderactivity8.seekBarBackLayout.setVisibility(View.VISIBLE);
            Blenderactivity8.controlsHidden = false;
            Blenderactivity8.buttonLayout.setVisibility(View.GONE);
            Blenderactivity8.stickerSelectable = true;

            // Shows the next tutorial hint once: stage 2 becomes 3, written with commit so it is
            // stored before returning.
            if (Blenderactivity8.preferences.getInt("tut", 0) == 2) {
                Blenderactivity8.textShadowHint.setVisibility(View.VISIBLE);
                Blenderactivity8.adjustTextView.setVisibility(View.GONE);
                Blenderactivity8.fontClickHint.setVisibility(View.GONE);
                SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
                editor.putInt("tut", 3);
                editor.commit();
            }

            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    // The anchor is not updated on move. The view follows the finger, so local
                    // coordinates stay near the anchor and each move applies only the new offset.
                    downX = event.getX();
                    downY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(activePointerId);

                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);

                        // Skipped during a pinch, so the detector's pan is not applied twice.
                        if (!scaleDetector.isInProgress()) {
                            moveView(v, x - downX, y - downY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    activePointerId = -1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Gets the index of the pointer that lifted. If it was the tracked one,
                    // tracking passes to the other of the first two pointers with a fresh anchor.
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);

                    if (pointerId == activePointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;

                        downX = event.getX(newPointerIndex);
                        downY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = -1;
                    break;
            }
        }

        // Consumes the event, so this layer keeps getting the rest of the gesture.
        return true;
    }
}
