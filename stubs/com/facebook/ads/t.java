/* Stand-in for Facebook Audience Network's cache flags (here named t). */
package com.facebook.ads;

public enum t {
    VIDEO
}
