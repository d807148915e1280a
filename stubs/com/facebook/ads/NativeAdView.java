// Stand-in for Facebook's ad SDK: an ad shows as a placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public enum Type { HEIGHT_120 }

    /**
     * Returns a plain TextView reading "Ad" and ignores the ad and type, unlike the SDK, which
     * renders the ad itself.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setMinHeight(120);
        return view;
    }
}
