/* Stand-in for Google Mobile Ads' full-screen ad (com.google.android.gms.ads.InterstitialAd): the
 * ad service is not reached, so a load never fills and isLoaded() stays false. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An interstitial that is never loaded.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The listener is dropped, so onAdClosed is never called.
     */
    public void setAdListener(AdListener listener) {
    }

    /** Never fills: no callback, and isLoaded() stays false. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show() {
    }
}
