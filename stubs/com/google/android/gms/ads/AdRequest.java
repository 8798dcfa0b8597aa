/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here; an ad service is
 * not rebuilt. It carries nothing: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores the device id; the SDK registers it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
