/*
 * Tests the sticker and text tools of Blenderactivity8 and Blenderactivity9 through shared
 * helpers. open() clicks a button and returns the latest dialog, pick() clicks a tab and then a
 * grid item, and draw() renders a view to a bitmap so that colours can be checked at chosen
 * pixels. blender() writes a preference before building Blenderactivity8, and editor() sets the
 * static Blenderactivity14.croppedBitmap before building Blenderactivity9. Sticker checks rely on
 * the first two list items being the red and blue squares, so positions and colours both come from
 * that list order.
 */
package com.dorravik.waterfall.photo.editor.Photosticerlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity14;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;
import com.dorravik.waterfall.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stickers and text in the blender (Blenderactivity8) and the editor (Blenderactivity9). */
@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {
    // sticker_1 and sticker_2 (the first list) are 64 px squares of these colours.
    private static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5;

    private static Blenderactivity8 blender() {
        // The tutorial finished, so the sticker button is enabled.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("tut", 4).commit();
        // The activity is built only after the preference is committed, so the value is already
        // there when the activity starts.
        return Robolectric.buildActivity(Blenderactivity8.class).setup().get();
    }

    private static Blenderactivity9 editor() {
        // A blank 40 by 20 picture is enough, because these tests look only at the sticker view.
        Blenderactivity14.croppedBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        return Robolectric.buildActivity(Blenderactivity9.class).setup().get();
    }

    /** Clicks a button and returns the dialog it opened, laid out. */
    private static Dialog open(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recent dialog of the whole test, so if the click opens
        // none, an older dialog comes back.
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks a tab of the dialog, then the item at position of the grid it fills; returns the item. */
    private static View pick(Dialog dialog, int tab, int grid, int position) {
        dialog.findViewById(tab).performClick();
        GridView gridView = (GridView) dialog.findViewById(grid);
        // The item is taken from the adapter rather than from the grid's children, so it exists
        // even if the grid has not laid it out. The click works only because getView gives the
        // item its listener.
        View item = gridView.getAdapter().getView(position, null, gridView);
        item.performClick();
        return item;
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out: with a width or height of 0, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down, move and up events share one time base; each event is recycled after dispatch and
        // is not used again.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Adds the first two stickers of the list (blue over red, both in the middle), drags the blue
     * one 40 px right, then taps the red one where it shows: the click goes through the activity's
     * StickerListener back to the view, which brings the red sticker up.
     */
    private static void addDragAndClick(Activity activity, int button, int grid, StickerView stickerView) {
        Dialog dialog = open(activity, button);
        GridView gridView = (GridView) dialog.findViewById(grid);
        // Item 0 (red) is added, then item 1 (blue); both land in the middle, and the later one is
        // drawn on top, as the next assertion checks.
        gridView.getAdapter().getView(0, null, gridView).performClick();
        gridView.getAdapter().getView(1, null, gridView).performClick();
        int cx = stickerView.getWidth() / 2, cy = stickerView.getHeight() / 2;
        assertEquals(BLUE, draw(stickerView).getPixel(cx, cy));

        // The drag starts 10 px right of centre, still on blue, and ends 40 px further right, so
        // the blue square's centre moves from cx to cx + 40.
        touch(stickerView, MotionEvent.ACTION_DOWN, cx + 10, cy);
        touch(stickerView, MotionEvent.ACTION_MOVE, cx + 30, cy);
        touch(stickerView, MotionEvent.ACTION_MOVE, cx + 50, cy);
        touch(stickerView, MotionEvent.ACTION_UP, cx + 50, cy);
        Bitmap moved = draw(stickerView);
        // With blue now spanning about cx + 8 to cx + 71 and red about cx - 32 to cx + 31: cx - 20
        // shows only red, cx + 20 shows both with blue on top, and cx + 60 shows only blue.
        assertEquals(RED, moved.getPixel(cx - 20, cy));
        assertEquals(BLUE, moved.getPixel(cx + 20, cy));
        assertEquals(BLUE, moved.getPixel(cx + 60, cy));

        // A tap at cx - 20 hits only red and raises it, so cx + 20, where the two overlap, turns
        // red while cx + 60 stays blue.
        touch(stickerView, MotionEvent.ACTION_DOWN, cx - 20, cy);
        touch(stickerView, MotionEvent.ACTION_UP, cx - 20, cy);
        Bitmap clicked = draw(stickerView);
        assertEquals(RED, clicked.getPixel(cx + 20, cy));
        assertEquals(BLUE, clicked.getPixel(cx + 60, cy));
    }

    @Test
    public void stickersAreAddedDraggedAndClickedInBothEditors() {
        Blenderactivity8 blender = blender();
        // The same helper runs on both screens with each screen's own button and grid ids; each
        // activity exposes its sticker view as a field.
        addDragAndClick(blender, R.id.b8stickers, R.id.b8stickergrid, blender.stickerView);
        Blenderactivity9 editor = editor();
        addDragAndClick(editor, R.id.sticker9, R.id.stickergrid9, editor.stickerView);
    }

    /** OK flattens the stickers into a layer: they leave the sticker view, which takes new ones. */
    @Test
    public void okTurnsTheStickersIntoALayer() {
        Blenderactivity8 blender = blender();
        Dialog dialog = open(blender, R.id.b8stickers);
        GridView gridView = (GridView) dialog.findViewById(R.id.b8stickergrid);
        gridView.getAdapter().getView(0, null, gridView).performClick();
        StickerView stickerView = blender.stickerView;
        // The centre is read before OK so that the layer and the emptied sticker view are checked
        // at the same point.
        int cx = stickerView.getWidth() / 2, cy = stickerView.getHeight() / 2;
        blender.findViewById(R.id.b8ok).performClick();
        ViewGroup layers = (ViewGroup) blender.findViewById(R.id.b8layers);
        assertEquals(1, layers.getChildCount());
        // Each layer is a ViewGroup whose second child is the ImageView holding the flattened
        // bitmap.
        Bitmap layer = ((BitmapDrawable) ((ImageView) ((ViewGroup) layers.getChildAt(0)).getChildAt(1)).getDrawable()).getBitmap();
        assertEquals(RED, layer.getPixel(cx, cy));
        // Locked for the capture: no frame round the sticker.
        assertEquals(0, layer.getPixel(cx - 33, cy));
        assertEquals(0, draw(stickerView).getPixel(cx, cy));

        // The dialog's grid is reused after OK; the new blue sticker must go to the emptied view.
        gridView.getAdapter().getView(1, null, gridView).performClick();
        // Dragging from the centre by 60 px puts blue at cx + 60 only if the view still takes
        // touches after OK.
        touch(stickerView, MotionEvent.ACTION_DOWN, cx, cy);
        touch(stickerView, MotionEvent.ACTION_MOVE, cx + 60, cy);
        touch(stickerView, MotionEvent.ACTION_UP, cx + 60, cy);
        assertEquals(BLUE, draw(stickerView).getPixel(cx + 60, cy));
    }

    /**
     * Types a text and picks from each tab: font, text colour (red), background (red), shadow
     * (blue), alignment; then OK adds the text to the sticker view and closes the dialog.
     * tabs: font tab and grid, colour tab and grid, background tab and grid, shadow tab and grid,
     * align tab, OK tab; red and blue are the positions of Color.RED and Color.BLUE in the grids.
     */
    private static void styleAndAdd(Dialog dialog, TextView text, StickerView stickerView, int[] tabs, int[] red, int blue) {
        text.setText("Hello");
        // The typeface before the pick, used to prove that the font pick replaces it.
        Typeface before = text.getTypeface();
        // Picks font item 1; the text must then hold that item's own Typeface object, the same
        // instance.
        TextView font = (TextView) pick(dialog, tabs[0], tabs[1], 1);
        assertNotNull(font.getTypeface());
        assertNotSame(before, text.getTypeface());
        assertSame(font.getTypeface(), text.getTypeface());
        pick(dialog, tabs[2], tabs[3], red[0]);
        assertEquals(Color.RED, text.getCurrentTextColor());
        pick(dialog, tabs[4], tabs[5], red[1]);
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
        pick(dialog, tabs[6], tabs[7], blue);
        assertEquals(Color.BLUE, text.getShadowColor());
        dialog.findViewById(tabs[8]).performClick();
        // Only the horizontal gravity bits are compared, so whatever vertical gravity the screen
        // sets does not matter.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(tabs[9]).performClick();
        assertFalse(dialog.isShowing());
        Bitmap bitmap = draw(stickerView);
        // Scans the middle row for any pure red pixel. Text colour and background are both red, so
        // any part of the text's box counts.
        int y = stickerView.getHeight() / 2, reds = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            reds += bitmap.getPixel(x, y) == Color.RED ? 1 : 0;
        }
        assertTrue(reds > 0);
    }

    @Test
    public void textIsStyledAndAddedInBothEditors() {
        Blenderactivity8 blender = blender();
        // On this screen red is item 2 of the colour grid and item 3 of the background grid, and
        // blue is item 4 of the shadow grid.
        styleAndAdd(open(blender, R.id.b8text), blender.textEditView, blender.stickerView,
                new int[]{R.id.b8tabfont, R.id.b8fontgrid, R.id.b8tabcolour, R.id.b8palettegrid, R.id.b8tabback,
                        R.id.b8colorgrid, R.id.b8tabshadow, R.id.b8stylegrid, R.id.b8tabalign, R.id.b8tabok},
                new int[]{2, 3}, 4);
        Blenderactivity9 editor = editor();
        // Here red is item 2 in both grids. The colour tab fills bgcolorgrid9 and the background
        // tab fills textcolorgrid9, as the ids are paired in this list.
        styleAndAdd(open(editor, R.id.text9), editor.styleTextView, editor.stickerView,
                new int[]{R.id.styleicon9, R.id.fontgrid9, R.id.textcoloricon9, R.id.bgcolorgrid9, R.id.backgroundicon9,
                        R.id.textcolorgrid9, R.id.shadowicon9, R.id.stylegrid9, R.id.middleicon9, R.id.saveicon9},
                new int[]{2, 2}, 4);
    }

    /** A background or shadow colour picked from a grid is the one the alpha bars fade. */
    @Test
    public void alphaBarsFadePickedColours() {
        Blenderactivity8 blender = blender();
        Dialog dialog = open(blender, R.id.b8text);
        // Item 3 of the background grid is red, as in the styling test.
        pick(dialog, R.id.b8tabback, R.id.b8colorgrid, 3);
        ((SeekBar) dialog.findViewById(R.id.b8textbackalpha)).setProgress(128);
        // Progress 128 becomes the alpha of the picked colour while its red, green and blue stay,
        // giving red at alpha 128.
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) blender.textEditView.getBackground()).getColor());
        Blenderactivity9 editor = editor();
        dialog = open(editor, R.id.text9);
        pick(dialog, R.id.shadowicon9, R.id.stylegrid9, 4);
        ((SeekBar) dialog.findViewById(R.id.shadowbar9)).setProgress(128);
        // The same holds for the shadow: item 4 is blue, and progress 128 sets its alpha to 128.
        assertEquals(Color.argb(128, 0, 0, 255), editor.styleTextView.getShadowColor());
    }

    @Test
    public void emptyTextIsRefused() {
        Blenderactivity8 blender = blender();
        Dialog dialog = open(blender, R.id.b8text);
        // OK is clicked with no text typed.
        dialog.findViewById(R.id.b8tabok).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        Blenderactivity9 editor = editor();
        dialog = open(editor, R.id.text9);
        // The toast is reset so that the check below sees a toast from this screen, not the one
        // the blender showed.
        ShadowToast.reset();
        dialog.findViewById(R.id.saveicon9).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        for (StickerView stickerView : new StickerView[]{blender.stickerView, editor.stickerView}) {
            Bitmap bitmap = draw(stickerView);
            // Each sticker view must draw exactly like a fresh transparent bitmap of its size, so
            // nothing was added on either screen.
            assertTrue(bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
