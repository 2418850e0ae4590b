package com.dorravik.waterfall.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {
    private Myslash home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(Myslash.class).setup().get();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    /** The host's gallery answers a pick with this file. */
    private Intent pickAnswered(int control, File file) {
        Intent pick = click(control);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return shadowOf(home).getNextStartedActivity();
    }

    private static File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    @Test
    public void opensOnTheHomeScreenWhoseControlsOpenTheirScreens() {
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, PhotoApplication.displayWidth);
        assertTrue(PhotoApplication.displayWidth > 0);
        assertEquals("Photo Editor", ((Button) home.findViewById(R.id.btneditor)).getText().toString());
        assertTrue(home.findViewById(R.id.btncutter).isShown());
        // The banner never fills.
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(".Photoblender.Blenderactivity8", screen(click(R.id.btnblender)));
        assertEquals(".Mywork.Saveactivity2", screen(click(R.id.btnmywork)));
        assertEquals(".Mywork.Saveactivity6", screen(click(R.id.btncutcreation)));
    }

    @Test
    public void photoEditorCropsThePickThenEditsTheCrop() throws Exception {
        Intent crop = pickAnswered(R.id.btneditor, photo(60, 40));
        assertEquals(".Photoblender.Blenderactivity14", screen(crop));
        assertEquals(60, PhotoApplication.currentBitmap.getWidth());
        assertEquals(Color.BLUE, PhotoApplication.currentBitmap.getPixel(30, 20));
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(".Photoblender.Blenderactivity9", screen(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void photoCutterGetsThePickScaledToTheDisplayWidth() throws Exception {
        int width = PhotoApplication.displayWidth;
        assertEquals(".Photocutter.Eraseracitiy1", screen(pickAnswered(R.id.btncutter, photo(width * 2, width))));
        assertEquals(width, Eraseracitiy1.sourceBitmap.getWidth());
        assertEquals(width / 2, Eraseracitiy1.sourceBitmap.getHeight());
        assertEquals(Color.BLUE, Eraseracitiy1.sourceBitmap.getPixel(5, 5));
    }

    @Test
    public void cancelledOrUnreadablePickStaysHome() throws Exception {
        Intent pick = click(R.id.btncutter);
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        File text = new File(Environment.getExternalStorageDirectory(), "note.png");
        new FileOutputStream(text).write("not a picture".getBytes());
        assertNull(pickAnswered(R.id.btneditor, text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnclose).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backAsksToExitAndItsAnswersDoWhatTheySay() {
        home.onBackPressed();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitControlOpensTheExitScreenWhichCloses() {
        Intent exit = click(R.id.btnexit);
        assertEquals(".Exitactivity", screen(exit));
        assertTrue(home.isFinishing());
        Exitactivity screen = Robolectric.buildActivity(Exitactivity.class, exit).setup().get();
        screen.findViewById(R.id.exitclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
