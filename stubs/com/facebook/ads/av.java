/* Stand-in for Facebook Audience Network's native ad view sizes (here named av). */
package com.facebook.ads;

public enum av {
    HEIGHT_300
}
