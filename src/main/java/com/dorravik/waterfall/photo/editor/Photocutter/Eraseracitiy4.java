/*
 * Copies Eraseracitiy3.resultBitmap into the static displayedBitmap and shows it. Each threshold
 * change runs applyThreshold, which builds a new bitmap with its faint pixels cleared and makes
 * that the shown picture. Save hands whatever displayedBitmap holds at that moment to
 * SavePhotoTask, and saveImage writes a PNG and registers it with the media scanner. A hint view
 * is animated three seconds after start and hidden by its animation listener.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;
import com.dorravik.waterfall.photo.editor.Photocutterlib.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the cut that Eraseracitiy3 hands on, cleans its soft edge with the threshold bar and saves
 * it to Cut Creation.
 */
public class Eraseracitiy4 extends Activity implements View.OnClickListener {
	/** The picture shown, and the one Save writes. */
	public static Bitmap displayedBitmap = null;
	ImageView imageView;
	/** A hint that hides itself after its animation. */
	View hideableView;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eraseracitiy4);

		imageView = (ImageView) findViewById(R.id.cutimageview);
		// This is the same bitmap object as Eraseracitiy3.resultBitmap until the first threshold
		// change replaces it with a new one.
		displayedBitmap = Eraseracitiy3.resultBitmap;
		imageView.setImageBitmap(displayedBitmap);
		((SeekBar) findViewById(R.id.thresholdbar)).setOnSeekBarChangeListener(new ThresholdSeekListener(this));
		findViewById(R.id.savecutbutton).setOnClickListener(this);

		hideableView = findViewById(R.id.thresholdhint);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation_adons);
		// The hint stays as it is for 3000 ms before the animation begins.
		animation.setStartOffset(3000);
		animation.setAnimationListener(new HideAnimationListener(this));
		hideableView.startAnimation(animation);
	}

	/** Save: trims and writes displayedBitmap. */
	@Override
	public void onClick(View v) {
		// The bitmap reference is taken at click time, and applyThreshold never changes a bitmap
		// in place, so a later threshold move does not alter a save that has already started.
		new SavePhotoTask(this, this, displayedBitmap).execute();
	}

	/**
	 * Shows a copy of bitmap in which every pixel whose alpha is at or below level is fully
	 * transparent.
	 */
	void applyThreshold(Bitmap bitmap, int level) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// One ARGB int per pixel, read row by row with a stride of width.
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int i = 0; i < pixels.length; i++) {
			// Example: at level 40, a pixel with alpha 40 is cleared and one with alpha 41 is
			// kept; level 0 clears only pixels that are already transparent, and level 255 clears
			// every pixel.
			if (Color.alpha(pixels[i]) <= level) {
				pixels[i] = Color.TRANSPARENT;
			}
		}
		// A new bitmap is made each time, so the bitmap passed in is left unchanged.
		displayedBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		imageView.setImageBitmap(displayedBitmap);
	}

	/**
	 * Writes bitmap as a PNG of the given quality to
	 * <external storage>/DCIM/<app_name1>/<name><savedFileName>.png and tells the media scanner.
	 * Returns false when the file cannot be written.
	 */
	public boolean saveImage(String name, int quality, Bitmap bitmap) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name1));
		// The result of mkdirs is not checked; if the folder is missing, the FileOutputStream
		// below throws a FileNotFoundException, which is an IOException, and false is returned.
		folder.mkdirs();
		// The file name is name followed by PhotoApplication.savedFileName; an existing file with
		// that name is overwritten.
		File file = new File(folder, name + PhotoApplication.savedFileName + ".png");
		boolean saved;
		try {
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so compress ignores quality for this format.
			saved = bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		// The scan runs even when compress returned false; the returned value still reports that
		// failure.
		MediaScannerConnection.scanFile(this, new String[] { file.getAbsolutePath() }, null, null);
		return saved;
	}
}
