package com.dorravik.waterfall.photo.editor;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.ay;
import com.facebook.ads.az;
import com.facebook.ads.b;
import com.facebook.ads.i;

/**
 * Receives callbacks for nativeBannerAd on Myslash. Only a(b) acts.
 */
class NativeBannerAdListener
    implements at
{
    final Myslash activity;

    NativeBannerAdListener(Myslash myslash)
    {
        activity = myslash;
    }

    // Renders the loaded native banner ad into its container
    public void a(b ad)
    {
        View view = ay.a(activity, activity.nativeBannerAd, az.HEIGHT_100);
        ((LinearLayout)activity.findViewById(R.id.native_banner_ad_container)).addView(view);
    }

    /**
     * Errors are ignored, and the container stays empty.
     */
    public void a(b ad, i error)
    {
    }

    public void b(b ad)
    {
    }

    public void c(b ad)
    {
    }

    public void d(b ad)
    {
    }
}
