/*
 * Drives the photo editor screen and each of its tool screens under Robolectric, passing the
 * picture through static bitmap fields rather than through intent extras. setUp places a two-tone
 * picture in Blenderactivity14.croppedBitmap before the editor is built. open() then puts it in
 * Blenderactivity9.currentBitmap, clicks an editor button, reads the intent the editor started and
 * builds that tool from it while the editor is paused. back() resumes the editor and checks that
 * its centre image is the exact bitmap the tool left in currentBitmap, so every open() must be
 * followed by back() once the tool has finished.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity1;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photosticerlibs.StickerDrawable;
import com.dorravik.waterfall.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;

/** The editor (Blenderactivity9) and its tools, used as a person would: from the editor's buttons. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    /**
     * Channel sums are 270 for DARK and 480 for LIGHT; the assertions below compare against these,
     * e.g. brightness needs the dark half above 370 out of a maximum of 765.
     */
    private static final int DARK = Color.rgb(60, 90, 120);
    private static final int LIGHT = Color.rgb(190, 160, 130);
    /**
     * Shared by every test; only open() and setUp put it into the static fields, and no test draws
     * on it.
     */
    private Bitmap picture;
    /**
     * Kept as a controller rather than an activity so open() can pause the editor and back() can
     * resume it around a tool.
     */
    private ActivityController<Blenderactivity9> editor;

    @Before
    public void setUp() {
        // Left half dark, right half light.
        picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap first; the loop then repaints columns 100 to 199, so column 99 is
        // the last dark one and 100 the first light one, the edge the sharpen check samples.
        picture.eraseColor(DARK);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, LIGHT);
            }
        }
        // The editor shows croppedBitmap when it is created (see
        // pickedPhotoIsFlippedCroppedAndEdited), so this must be set before setup().
        Blenderactivity14.croppedBitmap = picture;
        editor = Robolectric.buildActivity(Blenderactivity9.class).setup();
    }

    /** Clicks an editor button, checks it asks for the tool and starts it. */
    private <T extends Activity> T open(int button, Class<T> tool) {
        // Reset on every call because the previous tool left its own result here; each loop round
        // in the tests therefore starts from the unedited picture.
        Blenderactivity9.currentBitmap = picture;
        editor.get().findViewById(button).performClick();
        Intent intent = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // Pausing mirrors the editor going to the background, so the resume in back() runs the
        // editor's resume path as it would after a real tool.
        editor.pause();
        // Built with the editor's own intent so any extras it put there reach the tool.
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** The tool has closed and the editor, shown again, shows what it handed back. */
    private Bitmap back(Activity tool) {
        assertTrue(tool.isFinishing());
        editor.resume();
        // Throws ClassCastException if the editor's centre drawable is not a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) editor.get().centerImageView.getDrawable()).getBitmap();
        // Checks object identity, not equal pixels: the editor must show the very bitmap the tool
        // stored.
        assertSame(Blenderactivity9.currentBitmap, shown);
        return shown;
    }

    /**
     * Repeats a finger drag as start tracking, set progress, stop tracking, so a listener acting
     * in any of the three callbacks sees the same order as a real touch; the listener is the one
     * registered on the bar.
     */
    private static void drag(Activity activity, int bar, int progress) {
        SeekBar seekBar = activity.findViewById(bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }

    /**
     * A rough lightness from 0 (black) to 765 (white), ignoring alpha.
     */
    private static int sum(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    @Test
    public void pickedPhotoIsFlippedCroppedAndEdited() {
        // The crop screen reads its input from PhotoApplication.currentBitmap, not from
        // croppedBitmap.
        PhotoApplication.currentBitmap = picture;
        Blenderactivity14 crop = Robolectric.buildActivity(Blenderactivity14.class).setup().get();
        crop.findViewById(R.id.fliph14).performClick();
        crop.findViewById(R.id.cropdone14).performClick();
        // Done must report RESULT_OK and leave the flipped crop in croppedBitmap.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = Blenderactivity14.croppedBitmap;
        // Mirrored: the light half is now on the left.
        assertEquals(LIGHT, cropped.getPixel(1, cropped.getHeight() / 2));
        // Columns 1 and width minus 2 sample just inside each edge, well away from the colour
        // boundary in the middle.
        assertEquals(DARK, cropped.getPixel(cropped.getWidth() - 2, cropped.getHeight() / 2));
        // A freshly built editor must pick up croppedBitmap as its centre image.
        editor = Robolectric.buildActivity(Blenderactivity9.class).setup();
        assertSame(cropped, ((BitmapDrawable) editor.get().centerImageView.getDrawable()).getBitmap());
    }

    @Test
    public void cropToRatioGivesThatRatio() {
        int[] buttons = {R.id.ratio4x5, R.id.ratio16x9};
        // 4/5 is 0.8 and 16/9 is about 1.78; the 0.05 tolerance absorbs whole-pixel rounding of
        // the crop size.
        float[] ratios = {4 / 5f, 16 / 9f};
        for (int i = 0; i < 2; i++) {
            Blenderactivity13 crop = open(R.id.crop9, Blenderactivity13.class);
            // The crop view must take the same height as the editor's image area.
            assertEquals(editor.get().imageLayout.getHeight(), crop.cropImageView.getHeight());
            crop.findViewById(buttons[i]).performClick();
            // Runs work the ratio button posted to the main looper before Done reads the crop
            // window.
            shadowOf(Looper.getMainLooper()).idle();
            crop.findViewById(R.id.cropdone13).performClick();
            Bitmap result = back(crop);
            assertEquals(ratios[i], result.getWidth() / (float) result.getHeight(), 0.05f);
        }
    }

    @Test
    public void eachAdjustBarChangesPixelsAsItsNameSays() {
        int[] bars = {R.id.brightnessbar, R.id.contrastbar, R.id.sharpenbar, R.id.saturationbar};
        // Each progress value pairs with the bar at the same index; because open() resets
        // currentBitmap, each bar acts alone on the original picture.
        int[] progress = {75, 75, 100, 0};
        Bitmap[] results = new Bitmap[4];
        for (int i = 0; i < 4; i++) {
            Blenderactivity12 adjust = open(R.id.adjust9, Blenderactivity12.class);
            drag(adjust, bars[i], progress[i]);
            adjust.findViewById(R.id.adjustdone).performClick();
            results[i] = back(adjust);
        }
        // Brightness: both halves lighter.
        assertTrue(sum(results[0].getPixel(10, 50)) > sum(DARK) + 100);
        assertTrue(sum(results[0].getPixel(190, 50)) > sum(LIGHT) + 100);
        // Contrast: the dark half darker, the light half lighter.
        assertTrue(sum(results[1].getPixel(10, 50)) < sum(DARK) - 50);
        assertTrue(sum(results[1].getPixel(190, 50)) > sum(LIGHT) + 30);
        // Sharpen: the edge is pushed apart, flat parts stay.
        assertTrue(sum(results[2].getPixel(99, 50)) < sum(DARK) - 50);
        assertTrue(sum(results[2].getPixel(100, 50)) > sum(LIGHT) + 50);
        // Column 10 is far from the edge, so the pixel must come back exactly DARK.
        assertEquals(DARK, results[2].getPixel(10, 50));
        // Saturation at 0: grey.
        int grey = results[3].getPixel(10, 50);
        // A tolerance of 1 allows rounding in the grey conversion.
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
    }

    @Test
    public void anotherBarWorksOnTheAdjustedPicture() {
        Blenderactivity12 adjust = open(R.id.adjust9, Blenderactivity12.class);
        drag(adjust, R.id.brightnessbar, 75);
        // The contrast bar, moved and put back to neutral, keeps the brightness.
        drag(adjust, R.id.contrastbar, 60);
        drag(adjust, R.id.contrastbar, 50);
        adjust.findViewById(R.id.adjustdone).performClick();
        // After Done, the dark half is still more than 100 lighter, so the contrast moves started
        // from the brightened picture.
        assertTrue(sum(back(adjust).getPixel(10, 50)) > sum(DARK) + 100);
    }

    @Test
    public void colourToolTints() {
        Blenderactivity11 colour = open(R.id.color9, Blenderactivity11.class);
        colour.findViewById(R.id.colorpick).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The colour bars are found by their tags anywhere in the dialog's window.
        View bars = dialog.getWindow().getDecorView();
        ((SeekBar) bars.findViewWithTag("green")).setProgress(0);
        ((SeekBar) bars.findViewWithTag("blue")).setProgress(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the dialog's OK button run before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Green and blue at 0 make the chosen colour pure red, so on apply DARK (60, 90, 120)
        // keeps only its red 60.
        assertEquals(Color.RED, colour.initialColor);
        // The preview shows the tinted result before it is applied.
        assertSame(colour.resultBitmap, ((BitmapDrawable) colour.previewImageView.getDrawable()).getBitmap());
        colour.findViewById(R.id.colorapply).performClick();
        // Red kept, green and blue gone.
        assertEquals(Color.rgb(60, 0, 0), back(colour).getPixel(10, 50));
    }

    @Test
    public void iconMergeFollowsTheBar() {
        Blenderactivity15 merge = open(R.id.icon9, Blenderactivity15.class);
        // The icon button reveals iconView, which is then driven as a SeekBar.
        merge.findViewById(R.id.iconapp).performClick();
        assertEquals(View.VISIBLE, merge.iconView.getVisibility());
        SeekBar bar = (SeekBar) merge.iconView;
        // A reference pixel of the app icon; the merged picture at (50, 50) is compared against
        // it.
        int icon = BitmapFactory.decodeResource(merge.getResources(), R.drawable.appicon).getPixel(24, 24);
        bar.setProgress(0);
        assertEquals(DARK, merge.resultBitmap.getPixel(50, 50));
        bar.setProgress(100);
        assertEquals(icon, merge.resultBitmap.getPixel(50, 50));
        // At the halfway point the red channel must be the average: with DARK red 60 and an icon
        // red r, about (60 + r) / 2, within 3.
        bar.setProgress(50);
        int half = merge.resultBitmap.getPixel(50, 50);
        assertEquals((Color.red(DARK) + Color.red(icon)) / 2f, Color.red(half), 3);
        merge.findViewById(R.id.iconsave).performClick();
        // Save hands back the merge's own result bitmap, not a copy.
        assertSame(merge.resultBitmap, back(merge));
    }

    @Test
    public void viewScreensShowThePictureAndDoneHandsItBack() {
        Blenderactivity7 view = open(R.id.view7, Blenderactivity7.class);
        view.findViewById(R.id.done7).performClick();
        // View screen 7 changes nothing, so Done returns the same picture object.
        assertSame(picture, back(view));
        // Screens 3 and 4 are only opened, never closed, so back() is not called for them.
        assertSame(picture, shown(open(R.id.view3, Blenderactivity3.class)));
        assertSame(picture, shown(open(R.id.view4, Blenderactivity4.class)));
    }

    /**
     * Assumes the activity's content root has an ImageView with a BitmapDrawable as its first
     * child.
     */
    private static Bitmap shown(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((BitmapDrawable) ((ImageView) content.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
        Blenderactivity9 activity = editor.get();
        // Captured before saving so the touch check at the end acts on the same sticker view.
        View stickers = activity.stickerView;
        // A 10-by-10 sticker is added so the save runs with a sticker layer present.
        activity.stickerView.addSticker(new StickerDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))));
        activity.findViewById(R.id.save9).performClick();
        Intent next = null;
        // The save ends off the main thread; this polls up to 500 times, 10 ms apart (about 5 s),
        // idling the main looper until the share screen is started. If it never starts, next stays
        // null and the next line fails.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Saveactivity1.class.getName(), next.getComponent().getClassName());
        assertEquals(2, PhotoApplication.imageSource);
        // savedFileName is read back from PhotoApplication, which the save itself set.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name)
                + "/" + PhotoApplication.savedFileName + ".png");
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
        // The picture area with the transparent margin cut off: the picture, scaled up.
        assertEquals(2f, saved.getWidth() / (float) saved.getHeight(), 0.05f);
        // A quarter and three quarters of the width fall in the middle of the dark and light
        // halves.
        assertEquals(DARK, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
        assertEquals(LIGHT, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2));
        // Saved, the stickers take touches again.
        assertTrue(stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stickers.getWidth() / 2f, stickers.getHeight() / 2f, 0)));
    }
}
