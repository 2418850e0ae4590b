/* Stand-in for Facebook Audience Network's ad listener. */
package com.facebook.ads;

/**
 * Ad events: loaded, failed, clicked and shown.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
