/*
 * Tests the cutter's erase screen on a 236-square picture, red for x below 118 and blue elsewhere.
 * Setup places the picture in Eraseracitiy1.sourceBitmap and checks that erasing before the load
 * shows a toast. It then advances the clock and polls until picLoaded is true. pad (42 dp) and
 * ratio relate the picture to the eraser's final bitmap, which holds the picture with a pad margin
 * on every side, so drag and pixel can work in picture coordinates. Undo and redo show a dialog,
 * so clickAndWait polls until it closes before anything is read.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.dorravik.waterfall.photo.editor.Photocutterlib.BitmapUtils;
import com.dorravik.waterfall.photo.editor.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The erase screen on a picture whose left half is red and right half blue. */
@RunWith(RobolectricTestRunner.class)
public class Eraseracitiy3Test {

    /**
     * Square, so the same ratio serves both axes.
     */
    private static final int W = 236, H = 236;
    private Eraseracitiy3 activity;
    private int pad;
    /**
     * Final-bitmap pixels per padded-picture pixel; a picture point x lands at (pad + x) * ratio.
     */
    private float ratio;

    @Before
    public void loadPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        for (int x = 0; x < W / 2; x++)
            for (int y = 0; y < H; y++)
                picture.setPixel(x, y, Color.RED);
        Eraseracitiy1.sourceBitmap = picture;
        activity = Robolectric.buildActivity(Eraseracitiy3.class).setup().get();
        click(R.id.eraseitms);
        assertEquals("Please import image!!!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Moving the clock on by a second lets the delayed load begin; waitFor then polls until it
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> activity.picLoaded);
        pad = BitmapUtils.dpToPx(activity, 42);
        ratio = activity.eraserView.getFinalBitmap().getWidth() / (float) (W + 2 * pad);
    }

    /**
     * Polls up to 1000 times, 5 ms apart (about 5 s), idling the main looper each time, and fails
     * if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void clickAndWait(int id) throws InterruptedException {
        click(id);
        // Assumes the click showed a dialog; it must close before the bitmap is read.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A finger drag through picture points (x, y, x, y, ...); the brush acts 75px above the finger. */
    private void drag(float... p) {
        View v = activity.eraserView;
        for (int i = 0; i < p.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // The first point is a down and the rest are moves; the +75 in y cancels the brush
            // offset so the brush lands on the picture point.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (pad + p[i]) * ratio, (pad + p[i + 1]) * ratio + 75, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private int pixel(int x, int y) {
        // Rounds to the nearest final-bitmap pixel under the given picture point.
        return activity.eraserView.getFinalBitmap().getPixel(Math.round((pad + x) * ratio), Math.round((pad + y) * ratio));
    }

    @Test
    public void manualStrokeClearsOnlyUnderBrushThenUndoAndRedo() throws Exception {
        click(R.id.eraseitms);
        // A stroke along y = 60 from x = 30 to x = 90, all inside the red half.
        drag(30, 60, 60, 60, 90, 60);
        assertEquals(0, Color.alpha(pixel(30, 60)));
        assertEquals(0, Color.alpha(pixel(90, 60)));
        // Points 60 px below and above the stroke stay red, so the brush reaches less than 60 px
        // from its path.
        assertEquals(Color.RED, pixel(60, 120));
        assertEquals(Color.RED, pixel(60, 30));
        assertTrue(activity.undoButton.isEnabled());

        clickAndWait(R.id.imgviewundos);
        assertEquals(Color.RED, pixel(60, 60));
        assertTrue(activity.redoButton.isEnabled());
        // With a single stroke undone, nothing is left to undo.
        assertFalse(activity.undoButton.isEnabled());

        clickAndWait(R.id.btnredos);
        assertEquals(0, Color.alpha(pixel(60, 60)));
        // Redoing the only undone stroke leaves nothing to redo.
        assertFalse(activity.redoButton.isEnabled());
    }

    @Test
    public void autoClearsTheTouchedColourAndStopsAtAnother() throws Exception {
        click(R.id.imgbtnauto);
        // A single touch at (60, 60) picks red as the colour to clear.
        drag(60, 60);
        // The auto clear runs behind a progress dialog; pixels are read only after it closes.
        waitFor(() -> !activity.eraserView.progressDialog.isShowing());
        assertEquals(0, Color.alpha(pixel(5, 5)));
        // Opposite corners of the red half (0 to 117 across) are both cleared.
        assertEquals(0, Color.alpha(pixel(W / 2 - 1, H - 1)));
        // Column 118 is the first blue column and must stay untouched.
        assertEquals(Color.BLUE, pixel(W / 2, 60));
        assertEquals(Color.BLUE, pixel(200, 200));
    }

    @Test
    public void extractInsideAndOutsideKeepOppositeParts() throws Exception {
        click(R.id.btnlasotrelatic);
        click(R.id.layotucuts);
        // Draws a closed square from (20, 20) to (100, 100) in the red half.
        drag(20, 20, 100, 20, 100, 100, 20, 100);
        assertEquals(Color.RED, pixel(60, 60));
        assertEquals(0, Color.alpha(pixel(200, 200)));
        // Extracting inside clears red outside the square as well as blue.
        assertEquals(0, Color.alpha(pixel(60, 150)));

        // Undoing the first cut restores the full picture before the opposite mode is tried.
        clickAndWait(R.id.imgviewundos);
        click(R.id.cuoustideins);
        drag(20, 20, 100, 20, 100, 100, 20, 100);
        assertEquals(0, Color.alpha(pixel(60, 60)));
        assertEquals(Color.BLUE, pixel(200, 200));
        // Cutting out the inside keeps everything outside the square, red included.
        assertEquals(Color.RED, pixel(60, 150));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        click(R.id.eraseitms);
        drag(30, 60, 90, 60);
        assertEquals(0, Color.alpha(pixel(60, 60)));
        click(R.id.restoreimgview);
        // Restore traced over the same path paints the original red back.
        drag(30, 60, 90, 60);
        assertEquals(Color.RED, pixel(60, 60));
    }

    @Test
    public void saveHandsEraseracitiy4ThePictureWithTheErasedPartsClear() {
        click(R.id.eraseitms);
        // A stroke along y = 150 from x = 150 to x = 200, inside the blue half.
        drag(150, 150, 200, 150);
        click(R.id.scdimgbtns);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Eraseracitiy4.class.getName(), next.getComponent().getClassName());
        Bitmap result = Eraseracitiy3.resultBitmap;
        // The handed-over picture has the pad removed, back to 236 by 236, so its coordinates are
        // picture coordinates with no ratio applied.
        assertEquals(W, result.getWidth());
        assertEquals(H, result.getHeight());
        // Point (175, 150) lies on the stroke and is clear; (175, 60) and (60, 150) lie off it and
        // keep their colours.
        assertEquals(0, Color.alpha(result.getPixel(175, 150)));
        assertEquals(Color.BLUE, result.getPixel(175, 60));
        assertEquals(Color.RED, result.getPixel(60, 150));
    }
}
