/* Stand-in for Facebook Audience Network's ad error (here named i). */
package com.facebook.ads;

/**
 * A load error with its message.
 */
public class i {
    private final String message;

    i(String message) {
        this.message = message;
    }

    /** The error message. */
    public String b() {
        return message;
    }
}
