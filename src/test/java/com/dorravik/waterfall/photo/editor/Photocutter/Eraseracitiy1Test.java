/*
 * Tests the cutter's crop screen on a gradient picture whose red and green channels hold each
 * pixel's own x and y, so any pixel read back reveals where it came from. Setup places the picture
 * in Eraseracitiy1.sourceBitmap, builds the activity and idles the looper so the crop view is laid
 * out. drag then sends touches in view coordinates, shifted by the picture's centred offset.
 * Results are read from the static fields croppedBitmap and sourceBitmap and from the activity's
 * bitmap field.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorravik.waterfall.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crop screen of the photo cutter. */
@RunWith(RobolectricTestRunner.class)
public class Eraseracitiy1Test {
	/**
	 * Both sizes stay under 256, so every x and y fits exactly in one colour channel.
	 */
	private static final int W = 200, H = 100;
	private Eraseracitiy1 activity;
	private View cropView;
	/**
	 * Top-left corner of the unscaled picture inside the crop view, used to turn picture points
	 * into touch points.
	 */
	private int left, top;

	/** A made picture whose pixel (x, y) has red x and green y. */
	static Bitmap madePicture() {
		// For example, pixel (50, 30) is rgb(50, 30, 0).
		Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < W; x++)
			for (int y = 0; y < H; y++)
				b.setPixel(x, y, Color.rgb(x, y, 0));
		return b;
	}

	@Before
	public void openScreen() {
		Eraseracitiy1.sourceBitmap = madePicture();
		activity = Robolectric.buildActivity(Eraseracitiy1.class).setup().get();
		// Idling lets layout run, so the crop view has a real width and height before the offsets
		// are taken.
		shadowOf(Looper.getMainLooper()).idle();
		cropView = activity.findViewById(R.id.cropimageview);
		// The picture is smaller than the view, so it is shown unscaled in the centre.
		left = (cropView.getWidth() - W) / 2;
		top = (cropView.getHeight() - H) / 2;
	}

	/**
	 * One touch sequence down, move, up with a shared down time and 10 ms steps, so the view sees
	 * a single gesture.
	 */
	private void drag(float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
		cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void cropKeepsTheChosenWindowAndHandsItToTheEraser() {
		// The window starts 10% inside the picture; its corners are dragged to (50,30)-(150,80).
		drag(left + 20, top + 10, left + 50, top + 30);
		// Moves the bottom-right handle from (180, 90) to (150, 80).
		drag(left + 180, top + 90, left + 150, top + 80);
		activity.findViewById(R.id.cropbutton).performClick();

		Bitmap crop = Eraseracitiy1.croppedBitmap;
		// The width 150 - 50 = 100 and the height 80 - 30 = 50; the last pixel (99, 49) came from
		// (149, 79).
		assertEquals(100, crop.getWidth());
		assertEquals(50, crop.getHeight());
		assertEquals(Color.rgb(50, 30, 0), crop.getPixel(0, 0));
		assertEquals(Color.rgb(149, 79, 0), crop.getPixel(99, 49));
		// The crop replaces sourceBitmap, which is where the eraser screen reads its picture.
		assertSame(crop, Eraseracitiy1.sourceBitmap);
		assertEquals(Eraseracitiy3.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void flipsMirrorThePixels() {
		activity.findViewById(R.id.fliphorizontal).performClick();
		// A horizontal flip maps x to W - 1 - x, so column 0 now holds column 199's red.
		assertEquals(Color.rgb(W - 1, 7, 0), activity.bitmap.getPixel(0, 7));
		assertEquals(Color.rgb(0, 7, 0), activity.bitmap.getPixel(W - 1, 7));

		activity.findViewById(R.id.flipvertical).performClick();
		// A vertical flip also maps y to H - 1 - y, so (3, 0) came from (196, 99).
		assertEquals(Color.rgb(W - 1 - 3, H - 1, 0), activity.bitmap.getPixel(3, 0));

		// The crop is taken from the mirrored picture (default window: 10% inside).
		activity.findViewById(R.id.cropbutton).performClick();
		// The default window's origin (20, 10) in the twice-mirrored picture came from (179, 89).
		assertEquals(Color.rgb(W - 1 - 20, H - 1 - 10, 0), Eraseracitiy1.croppedBitmap.getPixel(0, 0));
	}
}
