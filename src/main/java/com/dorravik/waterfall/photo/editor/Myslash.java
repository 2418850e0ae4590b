/*
 * Routes each feature button through one interstitial gate: onClick builds the target Intent and a
 * request code, openAfterAd keeps them in nextIntent and nextRequest, and onInterstitialClosed
 * launches them, called at once here when no ad is loaded. Picked photos return to
 * onActivityResult, which finds the file with getPath, decodes it and hands it on through static
 * fields: PhotoApplication.currentBitmap for the editor or Eraseracitiy1.sourceBitmap for the
 * cutter. The editor path takes two results: PICK_FOR_EDITOR opens the crop screen, and the crop's
 * OK returns as CROP_FOR_EDITOR.
 */
package com.dorravik.waterfall.photo.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity2;
import com.dorravik.waterfall.photo.editor.Mywork.Saveactivity6;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity14;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity8;
import com.dorravik.waterfall.photo.editor.Photoblender.Blenderactivity9;
import com.dorravik.waterfall.photo.editor.Photocutter.Eraseracitiy1;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher and home screen: a control for each feature, a native banner and an interstitial
 * that shows before a feature opens.
 */
public class Myslash extends Activity implements View.OnClickListener
{
	/**
	 * Request codes must stay non-zero and distinct: 0 in nextRequest means start without a
	 * result, and onActivityResult tells the flows apart by these values.
	 */
	static final int PICK_FOR_EDITOR = 1;
	static final int PICK_FOR_CUTTER = 2;
	static final int CROP_FOR_EDITOR = 3;
	NativeBannerAd nativeBannerAd;
	private InterstitialAd interstitialAd;
	/**
	 * The pending launch between openAfterAd and onInterstitialClosed; a second tap before then
	 * overwrites it, so only the last choice opens.
	 */
	private Intent nextIntent;
	private int nextRequest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myslash);
		// Stored before any pick, since onActivityResult here and in the blender decodes photos at
		// this width.
		PhotoApplication.displayWidth = getResources().getDisplayMetrics().widthPixels;

		int[] controls = {R.id.btnblender, R.id.btneditor, R.id.btncutter, R.id.btnmywork, R.id.btncutcreation, R.id.btnexit};
		for (int id : controls) {
			findViewById(id).setOnClickListener(this);
		}

		nativeBannerAd = new NativeBannerAd(this, getString(R.string.FB_nativeAd));
		nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
		nativeBannerAd.loadAd();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onClick(View v) {
		// One pick Intent serves the editor and cutter cases; only the request code passed with it
		// tells their results apart.
		Intent pick = new Intent(Intent.ACTION_PICK);
		pick.setType("image/*");
		switch (v.getId()) {
		case R.id.btnblender:
			openAfterAd(new Intent(this, Blenderactivity8.class), 0);
			break;
		case R.id.btneditor:
			openAfterAd(pick, PICK_FOR_EDITOR);
			break;
		case R.id.btncutter:
			openAfterAd(pick, PICK_FOR_CUTTER);
			break;
		case R.id.btnmywork:
			openAfterAd(new Intent(this, Saveactivity2.class), 0);
			break;
		case R.id.btncutcreation:
			openAfterAd(new Intent(this, Saveactivity6.class), 0);
			break;
		case R.id.btnexit:
			startActivity(new Intent(this, Exitactivity.class));
			// Finishing here removes the home screen from the back stack, so Back on the exit
			// screen does not return to it.
			finish();
			break;
		}
	}

	/**
	 * Keeps the next screen and shows the interstitial; with no ad loaded it goes on at once, as
	 * if the ad had closed. Request 0 starts the screen without waiting for a result.
	 */
	private void openAfterAd(Intent intent, int request) {
		nextIntent = intent;
		nextRequest = request;
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			onInterstitialClosed();
		}
	}

	/** Opens the kept screen and loads the next interstitial. */
	void onInterstitialClosed() {
		if (nextRequest == 0) {
			startActivity(nextIntent);
		} else {
			startActivityForResult(nextIntent, nextRequest);
		}
		// Requested after every launch, whether an ad was shown or skipped, so a later tap may
		// have one ready.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * A picked photo is decoded at the display width (EXIF rotation applied) and handed on: to the
	 * crop before the editor, or to the cutter. The crop's OK opens the editor.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		// No data is read for the crop; the editor takes its picture from static state.
		if (requestCode == CROP_FOR_EDITOR) {
			startActivity(new Intent(this, Blenderactivity9.class));
			return;
		}
		Bitmap bitmap;
		try {
			bitmap = BitmapUtils.loadScaledBitmap(getPath(this, data.getData()), PhotoApplication.displayWidth);
		} catch (Exception e) {
			// An unreadable pick leaves the user here and says so.
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.myslash_dialog);
			dialog.findViewById(R.id.btnclose).setOnClickListener(new DialogDismissListener(this, dialog));
			dialog.show();
			return;
		}
		if (requestCode == PICK_FOR_EDITOR) {
			PhotoApplication.currentBitmap = bitmap;
			// The crop screen reads PhotoApplication.currentBitmap in its onCreate, so the field
			// is set first.
			startActivityForResult(new Intent(this, Blenderactivity14.class), CROP_FOR_EDITOR);
		} else {
			Eraseracitiy1.sourceBitmap = bitmap;
			startActivity(new Intent(this, Eraseracitiy1.class));
		}
	}

	/** The file path of a picked image: the gallery's data column, or the path of a file uri. */
	public static String getPath(Context context, Uri uri) {
		// A null cursor, when the resolver cannot query the uri, falls back to the uri's own path.
		Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			cursor.moveToFirst();
			return cursor.getString(0);
		} finally {
			cursor.close();
		}
	}

	/** Back asks whether to exit. */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
		.setMessage("Do you want to exit?")
		.setPositiveButton("Yes", new FinishOnClickListener(this))
		.setNegativeButton("No", new NoOpDialogListener(this)).show();
	}
}
