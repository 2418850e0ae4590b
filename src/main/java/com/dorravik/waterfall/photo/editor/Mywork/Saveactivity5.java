/*
 * Preview screen for one image whose path arrives in the imgPath extra. It decodes and shows the
 * file, places a Google banner that loads only when online, and prepares a Google interstitial.
 * Share_images marks imageSource as 1 and opens Saveactivity1, which reads the static imagePath
 * set here, then shows the interstitial if it is ready. Delete_iamges confirms through an
 * AlertDialog wired to DeleteImageDialogListener and CancelDialogListener.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorravik.waterfall.photo.editor.PhotoApplication;
import com.dorravik.waterfall.photo.editor.R;

public class Saveactivity5 extends Activity {
	/**
	 * Static so Saveactivity1 and ShareClickListener can read the file shown here when imageSource
	 * is 1; each onCreate overwrites it.
	 */
	public static String imagePath;
	private InterstitialAd interstitialAd;
	private AdView bannerAdView;
	private ImageView imageView;
	private Bitmap bitmap;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		if (PhotoApplication.isNetworkAvailable(getApplicationContext()))
			setContentView(R.layout.editorxml27);
		else
			setContentView(R.layout.editorxml0);

		// Online, the banner loads a child-directed request; offline, the AdView stays in place
		// but its height is set to 0.
		if (PhotoApplication.isNetworkAvailable(getApplicationContext())) {
			bannerAdView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			bannerAdView.loadAd(request);
		} else {
			bannerAdView = (AdView) findViewById(R.id.mainLayout1);
			bannerAdView.getLayoutParams().height = 0;
		}
		interstitialAd = new  InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdCloseListener(this));
		loadInterstitialAd();

		imageView = (ImageView) findViewById(R.id.finlimgviews);
		imagePath = getIntent().getStringExtra("imgPath");
		// Decoded at full size with no sampling; the reference is kept so onDestroy can recycle
		// it.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
	}

	public void Share_images(View v) {
		try {
			// Set before Saveactivity1 starts because its onCreate reads it to choose imagePath.
			// Any exception in this block is swallowed, which can leave the value at 1.
			PhotoApplication.imageSource = 1;
			startActivity(new Intent(Saveactivity5.this, Saveactivity1.class));
			showInterstitial();
		} catch (Exception e) {

		}
	}

	public void Delete_iamges(View v) {
		showDeleteDialog();
	}

	public void showDeleteDialog() {
		(new AlertDialog.Builder(this))
		.setMessage("Do you want to delete this photo?")
		.setPositiveButton("Yes", new DeleteImageDialogListener(this))
		.setNegativeButton("No", new CancelDialogListener(this)).show();
	}

	@Override
	protected void onDestroy() {
		// Recycled only when the activity is destroyed, and nulled so a repeat call skips it.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pause, resume and destroy are forwarded so the banner follows the activity lifecycle.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	private void showInterstitial() {
		// Shows only an ad that has finished loading; otherwise a new load starts so a later call
		// can show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Requests only when no ad is loaded yet, tagged for child-directed treatment like the
		// banner request.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
