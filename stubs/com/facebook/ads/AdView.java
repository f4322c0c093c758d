// Stand-in for Facebook Audience Network (com.facebook.ads): a banner ad that never fills.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Always reports "no fill" on the main thread; nothing is ever shown. */
    @Override
    public void loadAd() {
        // Unlike the SDK, no ad request is sent; whichever listener is set when the post runs gets
        // the error.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** Frees the ad: once destroyed it reports nothing more. */
    public void destroy() {
        adListener = null;
    }
}
