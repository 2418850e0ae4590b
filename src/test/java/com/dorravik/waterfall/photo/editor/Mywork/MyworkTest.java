package com.dorravik.waterfall.photo.editor.Mywork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.provider.*;
import android.view.View;
import android.widget.*;

import com.dorravik.waterfall.photo.editor.*;
import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyworkTest {

    /**
     * The host's part: the device's profile (the owner is Ann Lee) and media store, where row n
     * is files[n - 1] (Robolectric's own media store refuses a _data insert).
     */
    public static class Host extends ContentProvider {
        /**
         * Paths in insertion order. A path at index i is media-store row i + 1, which checkShares
         * recomputes.
         */
        final ArrayList<String> files = new ArrayList<>();
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            // A query with no selection arguments is taken to be the profile lookup, and it
            // returns one row holding the owner's display name. Any other query returns the row
            // number of the path in a[0], or an empty cursor if the path is unknown.
            if (a == null) cursor.addRow(new Object[] {"Ann Lee"});
            else if (files.contains(a[0])) cursor.addRow(new Object[] {files.indexOf(a[0]) + 1});
            return cursor;
        }
        public Uri insert(Uri u, ContentValues v) {
            files.add(v.getAsString(MediaStore.Images.Media.DATA));
            // The new row number is the list size after the add: the first file inserted is row 1.
            return Uri.withAppendedPath(u, "" + files.size());
        }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static File png(String folder, String name, int color, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // Times are scaled to milliseconds far apart, so a larger time value always means a newer
        // file, for example 2 against 1.
        file.setLastModified(time * 1000_000_000L);
        return file;
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as posted UI updates and dialog clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void offline() {
        // Clears the active network in the shadow connectivity manager.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Waits for the image loader, then takes its post on the main thread. */
    private static void assertShows(int color, ImageView view) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds. Each round idles the main looper so
        // that the loader's post to the UI thread can run.
        for (int k = 0; k < 100; k++, Thread.sleep(50)) {
            idle();
            if (view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) == color) return;
        }
        fail("picture not shown");
    }

    private static <T extends Activity> T openFromHome(int control, Class<T> screen) {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        home.findViewById(control).performClick();
        // The screen is built from the intent home really sent, so any extras home adds are used.
        T activity = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private static GridView gridWith(Activity list, File newer, File older) {
        GridView grid = list.findViewById(R.id.phtogricrations);
        // Both grids must list exactly the two files, newest first.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getPath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());
        assertEquals(older.getPath(), ((ImageItem) grid.getAdapter().getItem(1)).getPath());
        return grid;
    }

    private static void click(Activity a, String word, int answer) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the word. A non-zero answer then presses that
        // button on the dialog the click opened.
        found.get(0).performClick();
        if (answer != 0) answer(answer);
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static Saveactivity5 picture(File file) {
        return Robolectric.buildActivity(Saveactivity5.class, new Intent().putExtra("imgPath", file.getPath())).setup().get();
    }

    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void myWorkListsNewestFirstWithThumbnailsAndOpensTheTappedOne() throws Exception {
        File older = png("My Work", "a.png", Color.RED, 1);
        // The upper-case extension must still be listed.
        File newer = png("My Work", "b.PNG", Color.GREEN, 2);
        Saveactivity2 list = openFromHome(R.id.btnmywork, Saveactivity2.class);
        GridView grid = gridWith(list, newer, older);
        assertShows(Color.GREEN, grid.getChildAt(0).findViewById(R.id.imgvieons));
        // Position 1 is the older file, so its path must be the one sent as imgPath.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(older.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("imgPath"));
    }

    @Test
    public void emptyOrMissingFoldersShowTheEmptyText() {
        // Cut Creation exists but is empty, while My Work does not exist at all. Both must show
        // the empty text.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Creation").mkdirs();
        for (Activity list : new Activity[] {openFromHome(R.id.btnmywork, Saveactivity2.class),
                openFromHome(R.id.btncutcreation, Saveactivity6.class)}) {
            assertEquals(View.VISIBLE, list.findViewById(R.id.creionoe).getVisibility());
            assertEquals(View.GONE, list.findViewById(R.id.phtogricrations).getVisibility());
        }
    }

    @Test
    public void anUnlistableFolderShowsTheEmptyTextAndALaterSaveShowsTheGrid() throws Exception {
        String[] folders = {"My Work", "Cut Creation"};
        int[] buttons = {R.id.btnmywork, R.id.btncutcreation};
        Class<?>[] screens = {Saveactivity2.class, Saveactivity6.class};
        for (int k = 0; k < 2; k++) {
            File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folders[k]);
            folder.getParentFile().mkdirs();
            // The file is created with createNewFile so that its parent folders must already
            // exist, which the mkdirs above ensures.
            folder.createNewFile(); // a file where the folder should be: it exists, but lists as null
            Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
            home.findViewById(buttons[k]).performClick();
            ActivityController<? extends Activity> list = Robolectric.buildActivity(
                    screens[k].asSubclass(Activity.class), shadowOf(home).getNextStartedActivity()).setup();
            assertEquals(View.VISIBLE, list.get().findViewById(R.id.creionoe).getVisibility());

            folder.delete();
            File saved = png(folders[k], "e.png", Color.RED, 1);
            // Pausing and resuming must list the folder again, since the list screen is not
            // rebuilt.
            list.pause().resume();
            GridView grid = list.get().findViewById(R.id.phtogricrations);
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, list.get().findViewById(R.id.creionoe).getVisibility());
            assertEquals(saved.getPath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());
        }
    }

    @Test
    public void cutCreationOpensTheCutterOrDeletes() throws Exception {
        File older = png("Cut Creation", "a.png", Color.RED, 1);
        File newer = png("Cut Creation", "b.png", Color.BLUE, 2);
        Saveactivity6 list = openFromHome(R.id.btncutcreation, Saveactivity6.class);
        // Item 0 is the newer, blue file. Yes in the following dialog opens it in the cutter as
        // the shared source bitmap.
        gridWith(list, newer, older).performItemClick(null, 0, 0);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(".Photocutter.Eraseracitiy3", started(list));
        assertEquals(Color.BLUE, Eraseracitiy1.sourceBitmap.getPixel(3, 3));

        list = openFromHome(R.id.btncutcreation, Saveactivity6.class);
        gridWith(list, newer, older).performItemClick(null, 1, 1);
        // No deletes only the tapped, older file, then returns to home.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(".Myslash", started(list));
    }

    @Test
    public void deleteAsksAndYesDeletesTheFile() throws Exception {
        // The test is run with no network.
        offline();
        File file = png("My Work", "c.png", Color.RED, 1);
        Saveactivity5 view = picture(file);
        assertShows(Color.RED, view.findViewById(R.id.finlimgviews));
        click(view, "Delete", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        click(view, "Delete", AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertTrue(view.isFinishing());
        // The delete sends a broadcast whose data is the deleted file's URI.
        assertEquals(Uri.fromFile(file), shadowOf(view.getApplication()).getBroadcastIntents().get(0).getData());
    }

    @Test
    public void eachShareButtonSendsTheShownFile() throws Exception {
        Robolectric.setupContentProvider(Host.class, ContactsContract.AUTHORITY);
        Host media = Robolectric.setupContentProvider(Host.class, MediaStore.AUTHORITY);
        File mine = png("My Work", "d.png", Color.YELLOW, 1);
        Saveactivity5 view = picture(mine);
        // 0 means the click opens no dialog to answer.
        click(view, "Share", 0);
        Intent share = shadowOf(view).getNextStartedActivity();
        checkShares(share, mine, Color.YELLOW, media);
        offline(); // and the file a blender save just wrote
        // Setting the save source and file name makes the same share intent open the file under My
        // Work with that name, here saved.png, not the intent's own path.
        PhotoApplication.imageSource = 2;
        PhotoApplication.savedFileName = "saved";
        checkShares(share, png("My Work", "saved.png", Color.CYAN, 1), Color.CYAN, media);
    }

    private static void checkShares(Intent intent, File file, int color, Host media) throws Exception {
        Saveactivity1 screen = Robolectric.buildActivity(Saveactivity1.class, intent).setup().get();
        assertShows(color, screen.findViewById(R.id.finimgviewhsr));
        int[] buttons = {R.id.instashare, R.id.fbshare, R.id.whataapshre, R.id.alshre};
        // One expected target package per button. The last button sends with no package set.
        String[] apps = {"com.instagram.android", "com.facebook.orca", "com.whatsapp", null};
        for (int k = 0; k < 4; k++) {
            screen.findViewById(buttons[k]).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND + apps[k], sent.getAction() + sent.getPackage());
            // The text starts with the profile name that Host returns.
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Edit By: Ann Lee\n"));
            // Row numbers follow Host's insert order, so this expects the share screen to have
            // inserted the file's absolute path into the media store.
            int row = media.files.indexOf(file.getAbsolutePath()) + 1;
            assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + row),
                    sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}
