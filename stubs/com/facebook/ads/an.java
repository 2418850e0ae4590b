/* Stand-in for Facebook Audience Network's native ad (here named an):
 * the ad service is not reached, so a load never fills. */
package com.facebook.ads;

import android.content.Context;

/**
 * A native ad that never fills.
 */
public class an implements b {
    private at listener;

    public an(Context context, String placementId) {
    }

    public void a(at listener) {
        this.listener = listener;
    }

    /** Loads: there is never an ad, so the listener gets the no-fill error at once. */
    public void j() {
        listener.a(this, new i("No fill"));
    }
}
