/* Stand-in for Facebook Audience Network's ad base (here named b). */
package com.facebook.ads;

/**
 * An ad: the native ad an and the interstitial x.
 */
public interface b {
}
