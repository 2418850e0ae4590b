/* Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView): the ad service
 * is not reached, so the banner never fills and stays an empty view. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner view (it measures 0 with wrap_content); usable in layouts.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        // The adSize and adUnitId layout attributes are not read, unlike in the real AdView.
        super(context, attrs);
    }

    /** Never fills: the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
