/* Stand-in for Facebook Audience Network's native banner view.
 * An ad never fills, so the view is empty. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    /** The view that shows a loaded native banner ad. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        // An empty plain View; the ad and the type are ignored.
        return new View(context);
    }
}
