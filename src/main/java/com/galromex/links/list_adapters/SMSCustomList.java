/*
 * Turns a list of GroupModel objects into text rows and adds a Facebook Audience Network native ad
 * to rows whose position is a multiple of 13. Each ad row creates and loads its own NativeAd, and
 * once it loads the rendered ad view is appended to that row's container. Each item is cast to
 * GroupModel, so the list must hold only that type.
 */
package com.galromex.links.list_adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.galromex.links.R;
import com.galromex.links.model.GroupModel;

import java.util.ArrayList;

public class SMSCustomList extends ArrayAdapter<String> {
    public int count = 2;
    int index;
    private final Activity context;
    private final ArrayList<Object> list;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LayoutInflater inflater;

    public SMSCustomList(Activity context, ArrayList<Object> list) {
        super(context, R.layout.categories_list);
        this.context = context;
        this.list = list;


    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {


        inflater = context.getLayoutInflater();
        // A new view is inflated on every call, so the ad container never holds an ad from another
        // row, and scrolling back to an ad row requests a fresh ad.
        view = inflater.inflate(R.layout.sms_custom, null, true);
        nativeAdContainer = view.findViewById(R.id.native_ad);


        TextView txtTitle = view.findViewById(R.id.sms);


        // every 13th row also shows a native ad
        if (position % 13 == 0) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(context, context.getString(R.string.fb_native));
            // keep this row's ad and container, later rows overwrite the fields
            final NativeAd rowAd = nativeAd;
            final LinearLayout rowAdContainer = nativeAdContainer;


            nativeAd.setAdListener(new AdListener() {

                @Override
                public void onError(Ad ad, AdError error) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Add the Ad view into the ad container.

                    View adView = NativeAdView.render(context, rowAd, NativeAdView.Type.HEIGHT_120);
                    // Render and add happen only in the load callback, so a failed load leaves the
                    // visible container empty.
                    rowAdContainer.addView(adView);

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Request an ad
            nativeAd.loadAd();
        }
        // An item that is not a GroupModel throws ClassCastException here.
        txtTitle.setText(((GroupModel) list.get(position)).getText());

        return view;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the item id.
        return position;
    }
}
