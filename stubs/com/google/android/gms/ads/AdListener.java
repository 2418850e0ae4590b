/* Stand-in for Google Mobile Ads' listener (com.google.android.gms.ads.AdListener). */
package com.google.android.gms.ads;

/**
 * Ad events; callers override what they need.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
