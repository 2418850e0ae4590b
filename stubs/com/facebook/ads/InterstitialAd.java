/* Stand-in for Facebook Audience Network's interstitial:
 * the ad service is not reached, so a load never fills. */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/**
 * An interstitial that is never loaded.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads: there is never an ad, so the listener gets the no-fill error at once. */
    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        // The error comes synchronously inside loadAd, while the real SDK reports the result
        // later, after a network request.
        listener.onError(this, new AdError("No fill"));
    }

    /** Whether an ad is loaded: never. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the ad: there is none. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
