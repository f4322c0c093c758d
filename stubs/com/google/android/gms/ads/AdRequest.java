// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code passed to onAdFailedToLoad when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
