/* Stand-in for Facebook Audience Network's interstitial listener (here named aa). */
package com.facebook.ads;

/**
 * Interstitial events: those of at, and e(ad) dismissed.
 */
public interface aa extends at {
    void e(b ad);
}
