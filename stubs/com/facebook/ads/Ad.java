/* Stand-in for Facebook Audience Network's ad type: the ad service is not reached here. */
package com.facebook.ads;

/**
 * An ad: a native ad or an interstitial.
 */
public interface Ad {
}
