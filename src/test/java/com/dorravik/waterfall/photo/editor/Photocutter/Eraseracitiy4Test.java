/*
 * Tests the cutter's result activity under Robolectric. open() hands the cut to the activity
 * through the static Eraseracitiy3.resultBitmap, so it must set that field before the activity is
 * built. The threshold test reads the bitmap the image view shows, which must also be the static
 * Eraseracitiy4.displayedBitmap. The save tests go through saveAndWait and then check the toast,
 * the next activity, the trimmed PNG under DCIM/Cut Creation, the media scan and the Saveactivity6
 * grid, or, when the folder is blocked, that the activity stays.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.Myslash;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.dorravik.waterfall.photo.editor.Mywork.ImageItem;
import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity6;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/** The cutter's result screen: threshold and save. */
@RunWith(RobolectricTestRunner.class)
public class Eraseracitiy4Test {

	private Eraseracitiy4 open(Bitmap cut) {
		Eraseracitiy3.resultBitmap = cut;
		return Robolectric.buildActivity(Eraseracitiy4.class).setup().get();
	}

	private Eraseracitiy4 saveAndWait(Eraseracitiy4 activity) throws InterruptedException {
		activity.findViewById(R.id.savecutbutton).performClick();
		// Runs at most 500 rounds of 10 ms, about five seconds, idling the main looper each time;
		// if no toast arrives, the loop just ends and the assertions that follow fail.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The save must have shown a dialog and closed it by the time its toast is out.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return activity;
	}

	@Test
	public void thresholdClearsLowAlphaPixelsOnly() {
		// Alphas 40, 100 and 101 sit on both sides of the threshold set below: 100 and under are
		// cleared, 101 survives.
		Bitmap cut = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
		cut.setPixel(0, 0, Color.argb(40, 255, 0, 0));
		cut.setPixel(1, 0, Color.argb(100, 0, 0, 255));
		cut.setPixel(2, 0, Color.argb(101, 0, 255, 0));
		int kept = cut.getPixel(2, 0);
		Eraseracitiy4 activity = open(cut);
		SeekBar bar = activity.findViewById(R.id.thresholdbar);
		ImageView view = activity.findViewById(R.id.cutimageview);

		bar.setProgress(100);
		// The listener is called by hand, as a lifted finger would call it; the threshold is
		// applied through this callback.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		assertSame(Eraseracitiy4.displayedBitmap, shown);
		// 0 is fully transparent: with threshold 100, the pixels with alpha 40 and alpha 100 are
		// both wiped.
		assertEquals(0, shown.getPixel(0, 0));
		assertEquals(0, shown.getPixel(1, 0));
		assertEquals(kept, shown.getPixel(2, 0));
		// The input cut still has alpha 40, so the threshold is written to another bitmap.
		assertEquals(40, Color.alpha(cut.getPixel(0, 0)));

		bar.setProgress(0);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		// At 0 the cut itself is shown again, the same object rather than a filtered copy.
		assertSame(cut, Eraseracitiy4.displayedBitmap);
	}

	@Test
	public void saveWritesTheTrimmedCutThatCutCreationLists() throws Exception {
		// A 10 by 8 blue block at x 5..14, y 4..11, inside transparent margins that the save is
		// expected to trim.
		Bitmap cut = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		for (int x = 5; x < 15; x++)
			for (int y = 4; y < 12; y++)
				cut.setPixel(x, y, Color.BLUE);
		Eraseracitiy4 activity = saveAndWait(open(cut));

		assertEquals("Save photo in Cut Creation", ShadowToast.getTextOfLatestToast());
		assertEquals(Myslash.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		File file = new File(Environment.getExternalStorageDirectory(),
				"DCIM/Cut Creation/" + PhotoApplication.savedFileName + ".png");
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(file));
		// The saved image is 10 by 8 once trimmed, so the block's last pixel, (14, 11) in the cut,
		// lands at (9, 7).
		assertEquals(10, saved.getWidth());
		assertEquals(8, saved.getHeight());
		assertEquals(Color.BLUE, saved.getPixel(9, 7));

		Saveactivity6 creations = Robolectric.buildActivity(Saveactivity6.class).setup().get();
		GridView grid = creations.findViewById(R.id.phtogricrations);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(file.getAbsolutePath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());
	}

	@Test
	public void failedWriteSaysSoAndStays() throws Exception {
		Bitmap cut = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		cut.eraseColor(Color.RED);
		// A file where the folder should be makes the write fail.
		new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
		new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Creation").createNewFile();
		Eraseracitiy4 activity = saveAndWait(open(cut));

		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		// A failed save neither finishes the activity nor starts Myslash.
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
