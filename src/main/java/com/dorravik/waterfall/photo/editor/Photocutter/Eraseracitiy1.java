/*
 * Puts the static sourceBitmap on screen in a CropImageView and wires the crop button and the two
 * flip buttons to listeners, each given this activity. prepareResult moves croppedBitmap into
 * sourceBitmap, so the next screen reads the crop from the same static field that fed this one.
 */
package com.dorravik.waterfall.photo.editor.Photocutter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorravik.waterfall.photo.editor.R;
import com.edmodo.cropper.CropImageView;

/**
 * Crops and flips the picture before it is erased in Eraseracitiy3.
 */
public class Eraseracitiy1 extends Activity {
	/** The picture in; also the picture Eraseracitiy3 loads. */
	public static Bitmap sourceBitmap = null;
	/** The crop out, set by CropClickListener. */
	public static Bitmap croppedBitmap = null;
	/** The picture shown for cropping; the flips replace it. */
	Bitmap bitmap;
	CropImageView cropImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eraseracitiy1);

		// sourceBitmap is read only here, so it must be set before this activity starts; later
		// changes to the static field do not reach the view.
		bitmap = sourceBitmap;
		cropImageView = (CropImageView) findViewById(R.id.cropimageview);
		cropImageView.setImageBitmap(bitmap);
		findViewById(R.id.cropbutton).setOnClickListener(new CropClickListener(this));
		findViewById(R.id.fliphorizontal).setOnClickListener(new FlipHorizontalListener(this));
		findViewById(R.id.flipvertical).setOnClickListener(new FlipVerticalListener(this));
	}

	/**
	 * Hands the crop on as the picture Eraseracitiy3 loads.
	 */
	void prepareResult() {
		// After this the uncropped picture is no longer reachable through sourceBitmap; if no crop
		// was made, croppedBitmap is still its initial null.
		sourceBitmap = croppedBitmap;
	}
}
