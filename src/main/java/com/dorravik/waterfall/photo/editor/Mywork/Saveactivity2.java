/*
 * Shows the app's saved PNGs in a grid alongside a Facebook native ad and interstitial. onCreate
 * only sets the layout and starts both ad loads. onResume calls loadPhotos to rescan the folder,
 * then either shows the grid, or hides it behind the creionoe empty-state text. ImageGridAdapter
 * and ImageItemClickListener are created on the first pass that finds photos. This activity is the
 * interstitial's own listener, and onDestroy also stops the adapter's image loader.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.dorravik.waterfall.photo.editor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;

/**
 * Lists saved PNGs from the app_name folder under DCIM as a grid, rebuilt on every resume.
 */
@SuppressLint("SimpleDateFormat")
public class Saveactivity2  extends Activity implements  InterstitialAdListener  {
	/**
	 * Shared by all instances; labels each file with its last-modified month abbreviation, day,
	 * 12-hour time and AM/PM marker.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	/**
	 * Replaced by a fresh list on every loadPhotos call, not cleared in place.
	 */
	ArrayList<ImageItem> photoItems = new ArrayList<ImageItem>();
	private ImageGridAdapter adapter;
	private GridView gridView;
	NativeAd nativeAd;
	InterstitialAd interstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editorxml33);

		nativeAd = new NativeAd(Saveactivity2.this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdListener(this));
		nativeAd.loadAd();
	
		// Requests the interstitial with video caching and registers this activity for its
		// callbacks.
		interstitialAd = new InterstitialAd(Saveactivity2.this, getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
	}

	private void loadPhotos() {
		photoItems = new ArrayList<ImageItem>();
		// A missing or unlistable folder leaves photoItems empty, so onResume shows the empty-state
		// text.
		File file = new File(Environment.getExternalStorageDirectory()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
		if (file.exists()) {
			File[] files = file.listFiles(new PngFileFilter(Saveactivity2.this));
			if (files == null) {
				return;
			}
			// The sort runs before ImageItems are built, so grid position follows
			// FileDateComparator's order. Each item pairs its formatted date with the file's
			// absolute path.
			Arrays.sort(files, new FileDateComparator(Saveactivity2.this));
			for (int i = 0; i < files.length; i++) {
				photoItems.add(new ImageItem(dateFormat.format(new Date(files[i].lastModified()))
				, files[i].getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rescans on every resume so files added or removed while the screen was away are picked
		// up.
		loadPhotos();
		gridView = (GridView)findViewById(R.id.phtogricrations);
		TextView view = (TextView) findViewById(R.id.creionoe);
		if (photoItems.size() > 0) {
			view.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are set up only once. Later resumes pass the new list
			// through setItems, because loadPhotos replaced the list object the adapter was built
			// with.
			if (adapter == null) {
				adapter = new ImageGridAdapter(Saveactivity2.this, R.layout.editorxml29 , photoItems);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener(this));
			} else {
				adapter.setItems(photoItems);
			}
		} else {
			// If the folder empties after having photos, the adapter keeps its old items but the
			// grid is hidden.
			gridView.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);

		}
	}
	
	protected void onDestroy() {
		// An adapter exists only if some resume found photos, hence the null check.
		if (adapter != null)
			adapter.shutdownLoader();
		// interstitialAd is nulled after destroy(), so this cleanup runs at most once even if
		// onInterstitialDismissed ran first.
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
		super.onDestroy();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// An identity comparison limits this to callbacks for this activity's interstitial.
		if (ad == interstitialAd) {
			showMessage("Interstitial ad failed to load: " + error.getErrorMessage());
		}
		
	}

	@Override
	public void onAdLoaded(Ad ad) {
		if (ad == interstitialAd) {
			showMessage("Ad loaded. Click show to present!");
		}
		
	}

	@Override
	public void onAdClicked(Ad ad) {
		
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		interstitialAd.destroy();
		// Nulling the field here makes the null check in onDestroy skip a second destroy() call.
		interstitialAd = null;		
	}

	private void showMessage(String string) {
	}
}
