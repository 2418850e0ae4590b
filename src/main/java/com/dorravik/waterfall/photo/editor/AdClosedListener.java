/*
 * Passes the Google ad close event to Myslash.onInterstitialClosed; other AdListener callbacks
 * keep their inherited behavior.
 */
package com.dorravik.waterfall.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
    final Myslash activity;

    AdClosedListener(Myslash myslash)
    {
        activity = myslash;
    }

    public void onAdClosed()
    {
        activity.onInterstitialClosed();
    }
}
