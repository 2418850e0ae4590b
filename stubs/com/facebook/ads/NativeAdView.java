/* Stand-in for Facebook Audience Network's native ad view.
 * An ad never fills, so the view is empty. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /** The view that shows a loaded native ad. */
    public static View render(Context context, NativeAd ad, Type type) {
        // An empty plain View; the ad and the type are ignored.
        return new View(context);
    }
}
