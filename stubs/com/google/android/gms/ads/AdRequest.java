/* Stand-in for Google Mobile Ads' request (com.google.android.gms.ads.AdRequest): holds nothing,
 * since no ad is ever fetched. */
package com.google.android.gms.ads;

/**
 * An ad request.
 */
public class AdRequest {
    public static class Builder {
        /**
         * The device id is dropped, whereas the real builder records test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tag) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
