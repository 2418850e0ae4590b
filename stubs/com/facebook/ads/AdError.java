/* Stand-in for Facebook Audience Network's ad error. */
package com.facebook.ads;

/**
 * A load error with its message.
 */
public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
