/* Stand-in for Facebook Audience Network's native ad view (here named au).
 * An ad never fills, so the view is empty. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class au {
    /** The view that shows a loaded native ad. */
    public static View a(Context context, an ad, av type) {
        return new View(context);
    }
}
