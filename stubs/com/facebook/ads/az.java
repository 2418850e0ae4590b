/* Stand-in for Facebook Audience Network's native banner view sizes (here named az). */
package com.facebook.ads;

public enum az {
    HEIGHT_100
}
