/*
 * When an interstitial ad is closed, asks the owning activity to load the next one through
 * loadInterstitialAd.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final Blenderactivity9 activity;

    AdClosedListener(Blenderactivity9 blenderactivity9) {
        this.activity = blenderactivity9;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
