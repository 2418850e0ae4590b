package com.dorravik.waterfall.photo.editor.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.au;
import com.facebook.ads.av;
import com.facebook.ads.b;
import com.facebook.ads.i;
import com.dorravik.waterfall.photo.editor.R;

/**
 * Fills native_ad_container on Saveactivity1. Only a(b) does anything.
 */
class SaveNativeAdListener   implements at {
	final Saveactivity1 activity;

	SaveNativeAdListener(Saveactivity1 saveactivity1) {
		activity = saveactivity1;
	}

	public void c(b ad) {
	}
	public void a(b ad, i error) {
	}
	public void b(b ad) {
	}
	public void d(b ad) {
	}
	/**
	 * Each call appends another view, so repeated calls stack views in the container.
	 */
	public void a(b ad) {
		View view = au.a(activity, activity.nativeAd, av.HEIGHT_300);
		((LinearLayout) activity.findViewById(R.id.native_ad_container)).addView(view);
	}
}
