/*
 * Bridges Facebook native ad callbacks to Saveactivity1's layout. It reads the ad from
 * activity.nativeAd rather than from the callback argument.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.dorravik.waterfall.photo.editor.R;

/**
 * Fills native_ad_container on Saveactivity1. Only onAdLoaded does anything.
 */
class SaveNativeAdListener   implements com.facebook.ads.NativeAdListener {
	final Saveactivity1 activity;

	SaveNativeAdListener(Saveactivity1 saveactivity1) {
		activity = saveactivity1;
	}

	public void onLoggingImpression(Ad ad) {
	}
	public void onError(Ad ad, AdError error) {
	}
	public void onAdClicked(Ad ad) {
	}
	public void onMediaDownloaded(Ad ad) {
	}
	public void onAdLoaded(Ad ad) {
		// Each successful load appends one view rendered with the HEIGHT_300 template; nativeAd
		// must be assigned before loadAd is called.
		View view = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
		((LinearLayout) activity.findViewById(R.id.native_ad_container)).addView(view);
	}
}
