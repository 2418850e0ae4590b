package com.dorravik.waterfall.photo.editor.Mywork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dorravik.waterfall.photo.editor.Myslash;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;
import com.dorravik.waterfall.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyworkTest {

    /** The device's profile, the host's part: the owner is Ann Lee. */
    public static class Profile extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            cursor.addRow(new Object[] {"Ann Lee"});
            return cursor;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static File png(String folder, String name, int color, long time) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        file.setLastModified(time);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the image loader's threads, then for its post to the main thread. */
    private static void assertShows(int color, ImageView view) throws Exception {
        for (int k = 0; k < 100; k++) {
            idle();
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
                if (shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == color) return;
            }
            Thread.sleep(50);
        }
        fail("picture not shown");
    }

    private static <T extends Activity> T openFromHome(int control, Class<T> screen) {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        home.findViewById(control).performClick();
        T activity = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private static GridView gridWith(Activity list, File... newestFirst) {
        GridView grid = (GridView) list.findViewById(R.id.phtogricrations);
        assertEquals(newestFirst.length, grid.getAdapter().getCount());
        for (int k = 0; k < newestFirst.length; k++)
            assertEquals(newestFirst[k].getPath(), ((ImageItem) grid.getAdapter().getItem(k)).getPath());
        return grid;
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static View control(Activity a, String word) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void myWorkListsNewestFirstWithThumbnailsAndOpensTheTappedOne() throws Exception {
        File older = png("My Work", "a.png", Color.RED, 1_000_000_000L);
        File newer = png("My Work", "b.PNG", Color.GREEN, 2_000_000_000L);
        Saveactivity2 list = openFromHome(R.id.btnmywork, Saveactivity2.class);
        GridView grid = gridWith(list, newer, older);
        assertShows(Color.GREEN, (ImageView) grid.getChildAt(0).findViewById(R.id.imgvieons));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent shown = shadowOf(list).getNextStartedActivity();
        assertEquals(Saveactivity5.class.getName(), shown.getComponent().getClassName());
        assertEquals(older.getPath(), shown.getStringExtra("imgPath"));
    }

    @Test
    public void emptyOrMissingFoldersShowTheEmptyText() {
        new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Creation").mkdirs();
        for (Activity list : new Activity[] {openFromHome(R.id.btnmywork, Saveactivity2.class),
                openFromHome(R.id.btncutcreation, Saveactivity6.class)}) {
            assertEquals(View.VISIBLE, list.findViewById(R.id.creionoe).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.phtogricrations).getVisibility());
        }
    }

    @Test
    public void cutCreationOpensTheCutterOrDeletes() throws Exception {
        File older = png("Cut Creation", "a.png", Color.RED, 1_000_000_000L);
        File newer = png("Cut Creation", "b.png", Color.BLUE, 2_000_000_000L);
        Saveactivity6 list = openFromHome(R.id.btncutcreation, Saveactivity6.class);
        GridView grid = gridWith(list, newer, older);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy3",
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Color.BLUE, Eraseracitiy1.sourceBitmap.getPixel(3, 3));

        list = openFromHome(R.id.btncutcreation, Saveactivity6.class);
        list.<GridView>findViewById(R.id.phtogricrations).performItemClick(null, 1, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(Myslash.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAsksAndYesDeletesTheFileOffline() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        File file = png("My Work", "c.png", Color.RED, 1_000_000_000L);
        Saveactivity5 view = Robolectric.buildActivity(Saveactivity5.class,
                new Intent().putExtra("imgPath", file.getPath())).setup().get();
        assertShows(Color.RED, (ImageView) view.findViewById(R.id.finlimgviews));
        control(view, "Delete").performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        control(view, "Delete").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertTrue(view.isFinishing());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Uri.fromFile(file), scan.getData());
    }

    @Test
    public void eachShareButtonSendsTheShownFile() throws Exception {
        Robolectric.setupContentProvider(Profile.class, ContactsContract.AUTHORITY);
        File mine = png("My Work", "d.png", Color.YELLOW, 1_000_000_000L);
        Saveactivity5 view = Robolectric.buildActivity(Saveactivity5.class,
                new Intent().putExtra("imgPath", mine.getPath())).setup().get();
        control(view, "Share").performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(1, PhotoApplication.imageSource);
        checkShares(share, mine, Color.YELLOW);

        // Offline, the file a blender save just wrote.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PhotoApplication.imageSource = 2;
        PhotoApplication.savedFileName = "saved";
        checkShares(share, png("My Work", "saved.png", Color.CYAN, 1_000_000_000L), Color.CYAN);
    }

    private static void checkShares(Intent intent, File file, int color) throws Exception {
        Saveactivity1 screen = Robolectric.buildActivity(Saveactivity1.class, intent).setup().get();
        assertShows(color, (ImageView) screen.findViewById(R.id.finimgviewhsr));
        int[] buttons = {R.id.instashare, R.id.fbshare, R.id.whataapshre, R.id.alshre};
        String[] apps = {"com.instagram.android", "com.facebook.orca", "com.whatsapp", null};
        for (int k = 0; k < 4; k++) {
            screen.findViewById(buttons[k]).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(apps[k], sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Edit By: Ann Lee\n"));
            // Robolectric's media store hands out <EXTERNAL_CONTENT_URI>/<n> for the n-th insert.
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Uri.parse(stream.toString().replaceAll("/\\d+$", "")));
            int n = Integer.parseInt(stream.getLastPathSegment());
            ContentValues row = shadowOf(screen.getContentResolver()).getInsertStatements().get(n - 1).getContentValues();
            assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.Images.Media.DATA));
        }
    }
}
