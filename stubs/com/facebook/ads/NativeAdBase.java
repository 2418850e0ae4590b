/* Stand-in for Facebook Audience Network's native ads (NativeAd, NativeBannerAd):
 * the ad service is not reached, so a load never fills. */
package com.facebook.ads;

import android.content.Context;

/**
 * A native ad that never fills.
 */
public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads: there is never an ad, so the listener gets the no-fill error at once. */
    public void loadAd() {
        // The load fails synchronously inside loadAd, with no request, unlike the real SDK.
        listener.onError(this, new AdError("No fill"));
    }
}
