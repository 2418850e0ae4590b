/*
 * The @Config qualifiers fix the screen at 360 by 640 dp at xhdpi, twice mdpi, so the decor view,
 * which covers the window, draws at that pixel size. The relative output path resolves against the
 * working directory, whose target folder must already exist.
 */
package com.dorravik.waterfall.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the launcher, Myslash, under Robolectric and saves a picture of
 * its screen to target/myslash.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Myslash activity = Robolectric.buildActivity(Myslash.class).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/myslash.png")) {
			// Quality 100 is ignored for PNG, which is lossless.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
