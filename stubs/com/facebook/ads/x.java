/* Stand-in for Facebook Audience Network's interstitial (here named x):
 * the ad service is not reached, so a load never fills. */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/**
 * An interstitial that is never loaded.
 */
public class x implements b {
    private aa listener;

    public x(Context context, String placementId) {
    }

    public void a(aa listener) {
        this.listener = listener;
    }

    /** Loads: there is never an ad, so the listener gets the no-fill error at once. */
    public void a(EnumSet<t> cacheFlags) {
        listener.a(this, new i("No fill"));
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the ad: there is none. */
    public void c() {
    }

    /** Destroys the ad. */
    public void a() {
    }
}
