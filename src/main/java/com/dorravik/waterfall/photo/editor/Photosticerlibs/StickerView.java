/*
 * A custom view keeps an ordered list of stickers, draws them in list order, and edits the current
 * sticker's matrix from touch input. The public methods change the list or the current sticker and
 * then invalidate, so onDraw repaints from that state. onTouchEvent is a small state machine.
 * ACTION_DOWN picks the topmost sticker under the finger and snapshots its matrix. Later moves
 * rebuild the matrix from that snapshot, as a drag with one pointer or a pinch with two. ACTION_UP
 * or ACTION_POINTER_UP reports the finished gesture to the listener.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * Draws stickers over the picture below it. One finger drags the touched sticker, two fingers
 * scale and turn it, and a tap is told to the StickerListener as a click. The current sticker has a
 * frame until the view is locked.
 */
public class StickerView extends View {
    /**
     * List order is drawing order: the last sticker is painted on top, and hit-testing walks from
     * the end so the top one wins.
     */
    final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Matrix of the current sticker at the start of the gesture. Every move starts again from this
     * copy, so rounding does not pile up from one move to the next.
     */
    final Matrix downMatrix = new Matrix();
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance in pixels, scaled to the device, that a finger must travel before a drag starts.
     * Anything less ends as a click.
     */
    final int touchSlop;
    /**
     * Sticker that gets the frame and the gestures. It is null when the last ACTION_DOWN hit
     * nothing or after removeAllStickers.
     */
    Sticker currentSticker;
    StickerListener stickerListener;
    boolean locked;
    // 0 no gesture, 1 drag, 2 pinch.
    int mode;
    /**
     * Set once the finger has passed touchSlop on either axis and never cleared within the
     * gesture. ACTION_UP reads it to choose between a drag and a click.
     */
    boolean moved;
    /**
     * Gesture anchors taken at pointer-down. midX and midY stay fixed for the whole pinch, so
     * scaling and rotation pivot on where the two fingers first met, not on where they are now.
     */
    float downX, downY, midX, midY, downDistance, downAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the slop from the platform so that the tap-versus-drag threshold matches other
        // views on the same device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
    }

    public void setStickerListener(StickerListener listener) {
        stickerListener = listener;
    }

    /** Adds a sticker in the middle of the view and makes it the current one. */
    public void addSticker(Sticker sticker) {
        // Centres the sticker from the view's size at the time of the call. For example, a 400x300
        // view and a 64x64 sticker give a translation of (168, 118). Any earlier matrix of the
        // sticker is replaced.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /** Takes every sticker off the view. */
    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    /** A locked view draws no frame and takes no touches, so a capture shows the stickers only. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Brings the clicked sticker to the top and makes it the current one. */
    public void handleStickerClick(Sticker sticker) {
        // Removing and re-adding moves the sticker to the end of the list, so it is drawn last and
        // hit-tested first. Calling this with a sticker that is not in the list adds it.
        stickers.remove(sticker);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /** The editor's name for handleStickerClick. */
    public void editSticker(Sticker sticker) {
        handleStickerClick(sticker);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && currentSticker != null) {
            float w = currentSticker.getWidth(), h = currentSticker.getHeight();
            // Four line segments, four floats each, because drawLines takes x0,y0,x1,y1 groups:
            // top, right, bottom and left edges in the sticker's own coordinates.
            float[] corners = {0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0};
            // Maps the corners through the sticker's matrix, so the frame follows any translation,
            // scale and rotation.
            currentSticker.matrix.mapPoints(corners);
            canvas.drawLines(corners, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so nothing in the view changes while it is
        // locked.
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture first clears the selection. A tap on empty space therefore
                // removes the frame as well.
                currentSticker = null;
                // Scans from the top of the list down and stops at the first sticker whose
                // contains test passes.
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                    }
                }
                invalidate();
                // When no sticker is hit, the view does not take the gesture. In Android, a view
                // that declines ACTION_DOWN gets no further events for that gesture.
                if (currentSticker == null) {
                    return false;
                }
                mode = 1;
                moved = false;
                downX = event.getX();
                downY = event.getY();
                // The snapshot is taken before any move, so a drag of (dx, dy) always means the
                // down matrix plus that total offset.
                downMatrix.set(currentSticker.matrix);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch starts only when a drag is already active and exactly two pointers are
                // down. A third finger leaves the anchors as they were.
                if (mode != 0 && event.getPointerCount() == 2) {
                    mode = 2;
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downDistance = distance(event);
                    downAngle = angle(event);
                    // Re-snapshots the matrix, because the first finger may already have dragged
                    // the sticker before the second finger landed.
                    downMatrix.set(currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    float dx = event.getX() - downX, dy = event.getY() - downY;
                    // For example, with a slop of 8, a move of (5, 3) stays a tap and a move of
                    // (9, 0) starts the drag. After that, even small moves follow the finger.
                    moved = moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    if (moved) {
                        currentSticker.matrix.set(downMatrix);
                        currentSticker.matrix.postTranslate(dx, dy);
                        invalidate();
                    }
                } else if (mode == 2 && event.getPointerCount() > 1) {
                    // Ratio of the current finger span to the span at pointer-down: fingers 40 px
                    // apart that spread to 80 px give a scale of 2.
                    float scale = distance(event) / downDistance;
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postScale(scale, scale, midX, midY);
                    // The rotation is applied after the scale, about the same pivot, by the change
                    // in the angle of the line through the two pointers since pointer-down.
                    currentSticker.matrix.postRotate(angle(event) - downAngle, midX, midY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the pinch, and mode 0 keeps the finger that is still
                // down from dragging. That is also why ACTION_UP then reports no click.
                if (mode == 2 && stickerListener != null) {
                    stickerListener.onStickerZoomFinished(currentSticker);
                }
                mode = 0;
                return true;
            case MotionEvent.ACTION_UP:
                // Only a one-finger gesture reports here: a click when the finger never passed the
                // slop, otherwise a drag end.
                if (mode == 1 && stickerListener != null) {
                    if (moved) {
                        stickerListener.onStickerDragFinished(currentSticker);
                    } else {
                        stickerListener.onStickerClicked(currentSticker);
                    }
                }
                mode = 0;
                return true;
            // Any other action, such as a cancel, drops the gesture without calling the listener.
            default:
                mode = 0;
                return true;
        }
    }

    /**
     * Straight-line distance between pointer indices 0 and 1. Callers must have at least two
     * pointers down.
     */
    static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Angle in degrees, from -180 to 180, of the vector from pointer 1 to pointer 0, as given by
     * atan2 of the y and x differences.
     */
    static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
