/*
 * Facebook native ad callbacks for Saveactivity6. Only a successful load does anything; errors,
 * impressions, clicks and media downloads are ignored, so a failed load leaves the container
 * empty.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.dorravik.waterfall.photo.editor.R;

/**
 * Adds a view built by NativeAdView.render to native_ad_container.
 */
class NativeAdLoadListener implements com.facebook.ads.NativeAdListener {
    final Saveactivity6 activity;

    NativeAdLoadListener(Saveactivity6 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the activity's nativeAd field at the fixed 300 height rather than the ad
        // argument. The view is appended, so each load adds one more view to the container.
        View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        ((LinearLayout) activity.findViewById(R.id.native_ad_container)).addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
