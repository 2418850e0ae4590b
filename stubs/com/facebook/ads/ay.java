/* Stand-in for Facebook Audience Network's native banner view (here named ay).
 * An ad never fills, so the view is empty. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class ay {
    /** The view that shows a loaded native banner ad. */
    public static View a(Context context, an ad, az type) {
        return new View(context);
    }
}
