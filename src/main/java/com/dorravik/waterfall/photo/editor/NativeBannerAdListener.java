/*
 * Connects Myslash's native banner ad to native_banner_ad_container. It reads the ad from the
 * activity's nativeBannerAd field, which must be assigned before the load completes.
 */
package com.dorravik.waterfall.photo.editor;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

/**
 * Receives callbacks for nativeBannerAd on Myslash. Only onAdLoaded acts.
 */
class NativeBannerAdListener
    implements NativeAdListener
{
    final Myslash activity;

    NativeBannerAdListener(Myslash myslash)
    {
        activity = myslash;
    }

    // Renders the loaded native banner ad into its container
    public void onAdLoaded(Ad ad)
    {
        // Each successful load appends one more view built from the HEIGHT_100 template.
        View view = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        ((LinearLayout)activity.findViewById(R.id.native_banner_ad_container)).addView(view);
    }

    /**
     * A failed load leaves the container empty, and nothing retries.
     */
    public void onError(Ad ad, AdError error)
    {
    }

    public void onAdClicked(Ad ad)
    {
    }

    public void onLoggingImpression(Ad ad)
    {
    }

    public void onMediaDownloaded(Ad ad)
    {
    }
}
