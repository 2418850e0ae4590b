/*
 * Robolectric tests drive the blender activity. Its tutorial step is seeded in shared preferences,
 * and cut-out PNGs are written where the cut-out dialog reads them. Cut-outs are then added
 * through that dialog, and hand-built MotionEvents are dispatched to its layers. Much of the
 * activity's state is read through static fields, so each test checks those fields after its
 * clicks, touches and idle calls. Eraser and crop results are fed back through the activity
 * shadow, and saving is awaited by polling for the next started activity.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity1;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutterlib.Eraserlibs7;
import com.dorravik.waterfall.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Blenderactivity8Test {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the blender; tut 4 skips the tutorial. Writes cut-outs of the given colours first. */
    private static Blenderactivity8 open(int tut, int... cutColours) throws Exception {
        // commit, not apply, so the step is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", 0).edit().putInt("tut", tut).commit();
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Creation");
        dir.mkdirs();
        for (int i = 0; i < cutColours.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(cutColours[i]);
            // Files are named cut0.png, cut1.png and so on, in colour order, so that dialog
            // position i is expected to be colour i.
            FileOutputStream out = new FileOutputStream(new File(dir, "cut" + i + ".png"));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        Blenderactivity8 activity = Robolectric.buildActivity(Blenderactivity8.class).setup().get();
        idle();
        return activity;
    }

    /** Cut-outs button, then the item at position in the cut-out dialog. */
    private static void addCutout(Blenderactivity8 activity, int position) {
        Blenderactivity8.galleryCameraButton.performClick();
        idle();
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.b8cutgrid);
        // Clicks the grid's child at that position, so the dialog's grid must already have laid
        // out its children.
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids match their indices: the first pair is pointer 0, the second pair is
            // pointer 1.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time of 0, no meta state, and x and y precision of 1. All pointers
        // go into one event.
        return MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
        idle();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void layersAreAddedMovedBlendedDeletedAndReset() throws Exception {
        Blenderactivity8 activity = open(4, Color.RED, Color.BLUE);
        addCutout(activity, 0);
        addCutout(activity, 1);
        // Each cut-out becomes its own layer in the container.
        assertEquals(2, activity.stickerContainer.getChildCount());
        ViewGroup layer = (ViewGroup) activity.stickerContainer.getChildAt(0);
        View other = activity.stickerContainer.getChildAt(1);

        // Drag by (20, 15).
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // The move from (10, 10) to (30, 25) is a total offset of (20, 15), and the translation
        // must equal it exactly.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 30, 25));
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 30, 25));
        assertEquals(20f, layer.getTranslationX(), 0.01f);
        assertEquals(15f, layer.getTranslationY(), 0.01f);
        // Dragging selects the layer, which shows its blend bar and delete button.
        assertEquals(View.VISIBLE, Blenderactivity8.seekBarBackLayout.getVisibility());
        assertEquals(View.VISIBLE, Blenderactivity8.deleteButton.getVisibility());

        // Second finger from (50, 10) to (10, 90): the span doubles and turns by 90 degrees.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        // The index shift marks pointer 1 as the finger that went down, at (50, 10), 40 px right
        // of pointer 0.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 10));
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 90));
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 10, 90));
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, 10));
        // The span goes from 40 px to 80 px, a scale of 2. The vector from pointer 0 to pointer 1
        // turns from pointing right to pointing down, a rotation of 90.
        assertEquals(2f, layer.getScaleX(), 0.01f);
        assertEquals(90f, layer.getRotation(), 0.01f);

        // The blend bar fades the layer's edges; its level is kept and comes back on the next touch.
        ImageView overlay = (ImageView) layer.getChildAt(1);
        // Before blending, the left edge of the 100 px overlay, at x = 0, is fully opaque.
        assertEquals(255, Color.alpha(shown(overlay).getPixel(0, 50)));
        Blenderactivity8.secondSeekBar.setProgress(40);
        // At level 40, the edge is almost transparent and 20 px in is partly faded. The centre,
        // (50, 50), keeps its exact red.
        assertTrue(Color.alpha(shown(overlay).getPixel(0, 50)) < 10);
        assertTrue(Color.alpha(shown(overlay).getPixel(20, 50)) < 255);
        assertEquals(Color.RED, shown(overlay).getPixel(50, 50));
        tap(other, 5, 5);
        // Each layer keeps its own blend level. The other layer was never blended, so selecting it
        // shows 0, and reselecting the first shows 40 again.
        assertEquals(0, Blenderactivity8.secondSeekBar.getProgress());
        tap(layer, 5, 5);
        assertEquals(40, Blenderactivity8.secondSeekBar.getProgress());
        ((SeekBar) activity.findViewById(R.id.b8opacity)).setProgress(100);
        // The opacity bar's progress is used directly as the overlay's image alpha.
        assertEquals(100, overlay.getImageAlpha());

        Blenderactivity8.deleteButton.performClick();
        // Delete empties the layer and clears the selection, but the layer itself stays in the
        // container. That is why reset still counts two children below.
        assertEquals(0, layer.getChildCount());
        assertNull(Blenderactivity8.tempImageView);
        assertEquals(View.GONE, Blenderactivity8.seekBarBackLayout.getVisibility());

        // Reset asks first: No keeps the canvas, Yes clears it.
        activity.findViewById(R.id.b8bg03).performClick();
        activity.findViewById(R.id.b8reset).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, activity.stickerContainer.getChildCount());
        activity.findViewById(R.id.b8reset).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, activity.stickerContainer.getChildCount());
        // After a reset, the centre image holds a BitmapDrawable whose bitmap is null.
        assertNull(shown(Blenderactivity8.centerImageView));
    }

    @Test
    public void flattenedStickersLeaveTheLayersBelowReachable() throws Exception {
        Blenderactivity8 activity = open(4, Color.RED);
        addCutout(activity, 0);
        View layer = activity.stickerContainer.getChildAt(0);
        // Clicking OK flattens the stickers.
        activity.findViewById(R.id.b8ok).performClick();
        idle();
        ViewGroup canvas = activity.stickerContainer;
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        canvas.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        canvas.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + 20, y));
        canvas.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x + 20, y));
        // After OK, the container has one more child than the single layer, and a drag in its
        // centre still reaches and moves the layer beneath.
        assertEquals(2, canvas.getChildCount());
        assertEquals(20f, layer.getTranslationX(), 0.01f);
    }

    @Test
    public void eraserErasesTheSelectedLayerOrAddsANewOne() throws Exception {
        Blenderactivity8 activity = open(4, Color.GREEN);
        addCutout(activity, 0);
        ViewGroup layer = (ViewGroup) activity.stickerContainer.getChildAt(0);
        // A tap selects the layer, so the eraser works on it and does not add a new layer.
        tap(layer, 50, 50);
        activity.findViewById(R.id.b8erase).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Eraserlibs7.class.getName(), started.intent.getComponent().getClassName());
        // Request code 1 is erasing the selected layer. 300, below, is erasing into a new layer.
        assertEquals(1, started.requestCode);

        Eraserlibs7 eraser = Robolectric.buildActivity(Eraserlibs7.class, started.intent).setup().get();
        idle();
        // A tap at (10, 10) on the eraser canvas erases that point.
        tap(((ViewGroup) eraser.findViewById(R.id.eraserlibs7_canvas)).getChildAt(0), 10, 10);
        eraser.findViewById(R.id.eraserlibs7_done).performClick();
        assertTrue(eraser.isFinishing());
        // The result is delivered by hand with no data. The activity must take the erased picture
        // from state the eraser left behind.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(1, activity.stickerContainer.getChildCount());
        // Both images of the layer lose the erased point, while (60, 60) keeps its green.
        assertEquals(0, Color.alpha(shown((ImageView) layer.getChildAt(0)).getPixel(10, 10)));
        assertEquals(0, Color.alpha(shown((ImageView) layer.getChildAt(1)).getPixel(10, 10)));
        assertEquals(Color.GREEN, shown((ImageView) layer.getChildAt(1)).getPixel(60, 60));

        // Erase as new: a cancelled eraser changes nothing, a finished one adds a layer.
        activity.findViewById(R.id.b8erasecopy).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(300, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, activity.stickerContainer.getChildCount());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(2, activity.stickerContainer.getChildCount());
    }

    @Test
    public void saveWritesThePngOfTheCanvasAndOpensTheShareScreen() throws Exception {
        Blenderactivity8 activity = open(4, Color.RED);
        activity.findViewById(R.id.b8bg01).performClick();
        addCutout(activity, 0);
        // A red sticker (sticker_1, 64 px) in the middle, selected, so its white frame shows on screen.
        activity.findViewById(R.id.b8stickers).performClick();
        idle();
        GridView stickers = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.b8stickergrid);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        Blenderactivity8.saveButton.performClick();
        Intent next = null;
        // Saving works off the main thread. This polls up to 200 times at 50 ms, about ten
        // seconds, idling each time until the share screen has been started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Saveactivity1.class.getName(), next.getComponent().getClassName());
        // A source value of 2 marks the share screen's file as a blender save named by
        // savedFileName.
        assertEquals(2, PhotoApplication.imageSource);
        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/My Work/" + PhotoApplication.savedFileName + ".png");
        View canvas = activity.middleLayout;
        // The PNG has the size of the on-screen canvas, not of the picture or the display.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        int cx = canvas.getWidth() / 2, cy = canvas.getHeight() / 2;
        // The canvas centre holds the sticker's own pixel. 40 px to the left lies outside the 64
        // px sticker, whose half-width is 32, but inside the centred 100 px red cut-out, whose
        // half-width is 50.
        assertEquals(0xFFE53935, saved.getPixel(cx, cy));
        assertEquals(Color.RED, saved.getPixel(cx - 40, cy));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int pixel : pixels) {
            // No white pixel anywhere means the selected sticker's white frame was not drawn into
            // the file.
            assertTrue(pixel != Color.WHITE);
        }
    }

    @Test
    public void aGalleryPhotoIsCroppedIntoTheBackground() throws Exception {
        Blenderactivity8 activity = open(4);
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The display width is set by hand before the pick, for the activity's handling of the
        // picked photo.
        PhotoApplication.displayWidth = 320;
        // A file that is no picture: the blender stays, its canvas as it was, and says so.
        File text = new File(Environment.getExternalStorageDirectory(), "note.png");
        new FileOutputStream(text).write("not a picture".getBytes());
        activity.findViewById(R.id.b8photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Drops the pick intent from the queue, so that the null check below sees only what the
        // result started.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // An unreadable file leaves the canvas empty and shows a toast instead of starting the
        // crop screen.
        assertEquals("This photo cannot be read.", ShadowToast.getTextOfLatestToast());
        assertNull(Blenderactivity8.centerImageView.getDrawable());

        activity.findViewById(R.id.b8photo).performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Blenderactivity1 crop = Robolectric.buildActivity(Blenderactivity1.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        crop.findViewById(R.id.blender1done).performClick();
        assertTrue(crop.isFinishing());
        // After the crop screen finishes, the picked green photo is in the centre image, down to
        // its corner pixel.
        assertEquals(Color.GREEN, shown(Blenderactivity8.centerImageView).getPixel(0, 0));
    }

    @Test
    public void tutorialAdvancesStepByStep() throws Exception {
        Blenderactivity8 activity = open(2, Color.RED);
        // The 9 default makes a missing key fail here. A stored value of 2 opens the tutorial
        // again at step 0.
        assertEquals(0, Blenderactivity8.preferences.getInt("tut", 9));
        assertEquals(View.VISIBLE, Blenderactivity8.clickBackHint.getVisibility());
        // At step 0, the cut-out and save buttons are disabled, so the steps must be followed in
        // order.
        assertFalse(Blenderactivity8.galleryCameraButton.isEnabled());
        assertFalse(Blenderactivity8.saveButton.isEnabled());

        // 0 -> 1: a background colour.
        activity.findViewById(R.id.b8backbar).performClick();
        assertEquals(View.VISIBLE, Blenderactivity8.buttonLayout.getVisibility());
        Blenderactivity8.backgroundColorButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) picker.getWindow().getDecorView().findViewWithTag("red")).setProgress(0);
        ((SeekBar) picker.getWindow().getDecorView().findViewWithTag("blue")).setProgress(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, Blenderactivity8.preferences.getInt("tut", 9));
        assertEquals(Color.GREEN, ((ColorDrawable) activity.middleLayout.getBackground()).getColor());
        assertEquals(View.GONE, Blenderactivity8.buttonLayout.getVisibility());
        assertEquals(View.VISIBLE, Blenderactivity8.photoClickHint.getVisibility());
        assertTrue(Blenderactivity8.galleryCameraButton.isEnabled());

        // 1 -> 2: a cut-out.
        addCutout(activity, 0);
        assertEquals(2, Blenderactivity8.preferences.getInt("tut", 9));
        assertEquals(View.VISIBLE, Blenderactivity8.adjustTextView.getVisibility());

        // 2 -> 3: touching it.
        tap(activity.stickerContainer.getChildAt(0), 50, 50);
        assertEquals(3, Blenderactivity8.preferences.getInt("tut", 9));
        assertEquals(View.VISIBLE, Blenderactivity8.textShadowHint.getVisibility());

        // 3 -> 4: sliding the blend bar.
        SeekBar bar = Blenderactivity8.secondSeekBar;
        // A real touch drag from the middle of the bar to 80% of its width moves it past 50.
        bar.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f));
        bar.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, bar.getWidth() * 0.8f, bar.getHeight() / 2f));
        bar.dispatchTouchEvent(event(MotionEvent.ACTION_UP, bar.getWidth() * 0.8f, bar.getHeight() / 2f));
        assertEquals(4, Blenderactivity8.preferences.getInt("tut", 9));
        assertTrue(bar.getProgress() > 50);
        assertEquals(View.VISIBLE, Blenderactivity8.overlayHint.getVisibility());
        // Save stays disabled while the last hint is showing.
        assertFalse(Blenderactivity8.saveButton.isEnabled());

        // A touch ends the hints and shows the last one in the corner; a touch there closes it.
        tap(Blenderactivity8.frameLayout, 5, 5);
        assertEquals(View.GONE, Blenderactivity8.frameLayout.getVisibility());
        assertEquals(View.GONE, Blenderactivity8.overlayHint.getVisibility());
        assertTrue(Blenderactivity8.saveButton.isEnabled());
        assertEquals(View.VISIBLE, Blenderactivity8.cornerLayout.getVisibility());
        tap(Blenderactivity8.cornerLayout, 5, 5);
        assertEquals(View.GONE, Blenderactivity8.cornerLayout.getVisibility());

        // Finished, it does not come back; a new screen starts with no layer selected and its
        // first Background tap opens the bar, whatever the last screen left open.
        activity.findViewById(R.id.b8backbar).performClick();
        assertEquals(View.VISIBLE, Blenderactivity8.buttonLayout.getVisibility());
        Blenderactivity8 again = Robolectric.buildActivity(Blenderactivity8.class).setup().get();
        // The finished tutorial stays hidden in a new activity. The selection is a static field,
        // and it is null there as well.
        assertEquals(View.GONE, again.findViewById(R.id.b8tutorial).getVisibility());
        assertNull(Blenderactivity8.tempImageView);
        again.findViewById(R.id.b8backbar).performClick();
        assertEquals(View.VISIBLE, Blenderactivity8.buttonLayout.getVisibility());
    }
}
