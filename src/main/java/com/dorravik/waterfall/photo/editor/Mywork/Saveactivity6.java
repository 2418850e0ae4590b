/*
 * Same grid of saved PNGs as Saveactivity2, retitled Cut Creation, but it scans DCIM/<app_name1>,
 * filters with PngFileFilter2 and sorts with FileTimeComparator. Items open through
 * ImageOptionsClickListener. It loads a native ad through NativeAdLoadListener and has no
 * interstitial. Each onResume rescans through loadPhotos, then shows either the grid or the
 * creionoe empty-state text.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.dorravik.waterfall.photo.editor.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Saveactivity6  extends Activity {
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	/**
	 * Replaced, not cleared, on each scan, so an existing adapter needs setItems to see the new
	 * list.
	 */
	ArrayList<ImageItem> photoItems = new ArrayList<ImageItem>();
	private ImageGridAdapter adapter;
	private GridView gridView;
	NativeAd nativeAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editorxml33);

		nativeAd = new NativeAd(Saveactivity6.this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new NativeAdLoadListener(this));
		nativeAd.loadAd();
		// Reuses layout editorxml33 and overwrites its title text after setContentView.
		TextView titleView = (TextView) findViewById(R.id.makercrations);
		titleView.setText("Cut Creation");
	}

	private void loadPhotos() {
		photoItems = new ArrayList<ImageItem>();
		// A missing or unlistable folder leaves photoItems empty, so onResume shows the empty-state
		// text.
		File file = new File(Environment.getExternalStorageDirectory()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name1)+"/");
		if (file.exists()) {
			File[] files = file.listFiles(new PngFileFilter2(Saveactivity6.this));
			if (files == null) {
				return;
			}
			// Sorted before ImageItems are built, so grid order is FileTimeComparator's, and each
			// label is the file's last-modified time in dateFormat.
			Arrays.sort(files, new FileTimeComparator(Saveactivity6.this));
			for (int i = 0; i < files.length; i++) {
				photoItems.add(new ImageItem(dateFormat.format(new Date(files[i].lastModified()))
				, files[i].getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadPhotos();
		gridView = (GridView)findViewById(R.id.phtogricrations);
		TextView view = (TextView) findViewById(R.id.creionoe);
		if (photoItems.size() > 0) {
			view.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The first resume with photos creates the adapter and click listener; later ones only
			// swap the items.
			if (adapter == null) {
				adapter = new ImageGridAdapter(Saveactivity6.this, R.layout.editorxml29 , photoItems);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageOptionsClickListener(this));
			} else {
				adapter.setItems(photoItems);
			}
		} else {
			gridView.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
		}
	}

	protected void onDestroy() {
		// An adapter exists only if some resume found photos, hence the null check.
		if (adapter != null)
			adapter.shutdownLoader();
		super.onDestroy();
	}
}
