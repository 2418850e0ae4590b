/*
 * Robolectric tests drive the home screen through its controls. Each button click is checked
 * against the next activity the shadow records. Image picks are answered by writing a real PNG and
 * feeding it back as the pick's result. Dialogs are found through the shadow's latest-dialog
 * lookups and answered by clicking their buttons. The main looper is idled wherever posted work
 * must run before an assertion.
 */
package com.dorravik.waterfall.photo.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.widget.*;

import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {
    private Myslash home;

    @Before
    public void start() {
        // Each test gets a fresh, fully created and resumed home activity.
        home = Robolectric.buildActivity(Myslash.class).setup().get();
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // Returns the intent the click started, or null when it started nothing. The intent is
        // taken from the shadow's queue, so it is reported only once.
        return shadowOf(home).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        // The short class name is relative to the app package, hence values such as
        // ".Mywork.Saveactivity2".
        return intent.getComponent().getShortClassName();
    }

    /** The host's gallery answers a pick with this file. */
    private Intent pickAnswered(int control, File file) {
        Intent pick = click(control);
        // Checks the action and the MIME type with one string comparison. The pick must ask for
        // any image type.
        assertEquals(Intent.ACTION_PICK + "image/*", pick.getAction() + pick.getType());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Returns whatever the result handler started next, or null if it stayed on home.
        return shadowOf(home).getNextStartedActivity();
    }

    private static File photo(int width, int height) throws Exception {
        // Always the same file name, so each call overwrites the previous photo.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    @Test
    public void opensOnTheHomeScreenWhoseControlsOpenTheirScreens() {
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, PhotoApplication.displayWidth);
        assertEquals("Photo Editor", ((Button) home.findViewById(R.id.btneditor)).getText().toString());
        assertEquals(".Photoblender.Blenderactivity8", screen(click(R.id.btnblender)));
        assertEquals(".Mywork.Saveactivity2", screen(click(R.id.btnmywork)));
        assertEquals(".Mywork.Saveactivity6", screen(click(R.id.btncutcreation)));
    }

    @Test
    public void photoEditorCropsThePickThenEditsTheCrop() throws Exception {
        Intent crop = pickAnswered(R.id.btneditor, photo(60, 40));
        assertEquals(".Photoblender.Blenderactivity14", screen(crop));
        // The picked 60x40 image is decoded into the shared bitmap. (30, 20), its centre, must
        // still be the blue it was drawn with.
        assertEquals(Color.BLUE, PhotoApplication.currentBitmap.getPixel(30, 20));
        // The crop screen's OK comes back with no data, and home then goes on to the editing
        // screen.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(".Photoblender.Blenderactivity9", screen(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void photoCutterGetsThePickScaledToTheDisplayWidth() throws Exception {
        int width = PhotoApplication.displayWidth;
        // A picture twice the display width is asked for, so scaling to that width must halve both
        // sides: width w by w gives w by w/2.
        assertEquals(".Photocutter.Eraseracitiy1", screen(pickAnswered(R.id.btncutter, photo(width * 2, width))));
        assertEquals(width + "x" + width / 2, Eraseracitiy1.sourceBitmap.getWidth() + "x" + Eraseracitiy1.sourceBitmap.getHeight());
        assertEquals(Color.BLUE, Eraseracitiy1.sourceBitmap.getPixel(5, 5));
    }

    @Test
    public void cancelledOrUnreadablePickStaysHome() throws Exception {
        Intent pick = click(R.id.btncutter);
        // A cancelled pick must start nothing.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        File text = new File(Environment.getExternalStorageDirectory(), "note.png");
        new FileOutputStream(text).write("not a picture".getBytes());
        // A file with a PNG name but text content cannot be decoded. Home must start nothing and
        // show a dialog instead.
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
        // No closes the question and leaves home running.
        assertFalse(answer(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    private static AlertDialog answer(int button) {
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(button).performClick();
        // Idles so that work posted by the button runs before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return question;
    }

    @Test
    public void exitControlOpensTheExitScreenWhichCloses() {
        Intent exit = click(R.id.btnexit);
        // The exit control finishes home as it starts the exit screen.
        assertTrue(home.isFinishing());
        Exitactivity screen = Robolectric.buildActivity(Exitactivity.class, exit).setup().get();
        screen.findViewById(R.id.exitclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
