package com.dorravik.waterfall.photo.editor.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.au;
import com.facebook.ads.av;
import com.dorravik.waterfall.photo.editor.R;

/**
 * Adds a view built by au.a to native_ad_container.
 */
class NativeAdListener implements at {
    final Saveactivity2 activity;

    NativeAdListener(Saveactivity2 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void c(com.facebook.ads.b ad) {
    }

    @Override
    public void a(com.facebook.ads.b ad, com.facebook.ads.i adError) {
    }

    /**
     * Each call appends another view to the container, so repeated calls stack views. The other
     * callbacks do nothing.
     */
    @Override
    public void a(com.facebook.ads.b ad) {
        View adView = au.a(activity, activity.nativeAd, av.HEIGHT_300);
        ((LinearLayout) activity.findViewById(R.id.native_ad_container)).addView(adView);
    }

    @Override
    public void b(com.facebook.ads.b ad) {
    }

    @Override
    public void d(com.facebook.ads.b ad) {
    }
}
