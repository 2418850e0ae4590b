/*
 * Tests the eraser screen's round trip. The layer goes in through the static
 * Blenderactivity8.sharedBitmap, a drag erases across it, and Done returns RESULT_OK with the
 * erased result in the static Eraserlibs7.resultBitmap. The green input layer itself is left
 * untouched.
 */
package com.dorravik.waterfall.photo.editor.Photocutterlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Eraserlibs7Test {

    @Test
    public void erasedLayerComesBackOnDone() {
        Bitmap layer = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layer.eraseColor(Color.GREEN);
        Blenderactivity8.sharedBitmap = layer;
        Eraserlibs7 activity = Robolectric.buildActivity(Eraserlibs7.class).setup().get();
        // The eraser view is the first child of the canvas container, and touches are sent to it
        // directly.
        View eraser = ((ViewGroup) activity.findViewById(R.id.eraserlibs7_canvas)).getChildAt(0);
        // A horizontal stroke at y 50 from x 20 to x 80: (50, 50) lies on it, while (50, 95) is 45
        // px below and stays green.
        eraser.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 50, 0));
        eraser.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 80, 50, 0));
        eraser.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 80, 50, 0));
        activity.findViewById(R.id.eraserlibs7_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals(0, Color.alpha(Eraserlibs7.resultBitmap.getPixel(50, 50)));
        assertEquals(Color.GREEN, Eraserlibs7.resultBitmap.getPixel(50, 95));
        assertEquals(Color.GREEN, layer.getPixel(50, 50));
    }
}
