/*
 * Each time the interstitial ad is closed, asks Saveactivity5 to load a new one through
 * loadInterstitialAd.
 */
package com.dorravik.waterfall.photo.editor.Mywork;

import com.google.android.gms.ads.AdListener;

class InterstitialAdCloseListener extends AdListener {
    final Saveactivity5 activity;

    InterstitialAdCloseListener(Saveactivity5 saveactivity) {
        activity = saveactivity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
