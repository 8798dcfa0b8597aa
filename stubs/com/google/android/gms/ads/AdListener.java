/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which is not served here; an ad service is
 * not rebuilt. Only the callback that MainActivity overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
