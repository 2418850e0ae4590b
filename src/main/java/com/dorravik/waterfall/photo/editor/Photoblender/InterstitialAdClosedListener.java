/*
 * Requests another interstitial from the activity each time a shown ad is closed.
 */
package com.dorravik.waterfall.photo.editor.Photoblender;

import com.google.android.gms.ads.AdListener;

class InterstitialAdClosedListener extends AdListener {
    final Blenderactivity8 activity;

    InterstitialAdClosedListener(Blenderactivity8 blenderactivity8) {
        this.activity = blenderactivity8;
    }

    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
