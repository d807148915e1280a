// Stand-in for Facebook's ad SDK: an ad always loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always reports a load on the main looper, never an error, unlike the SDK, which fetches
        // an ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
