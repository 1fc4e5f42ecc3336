/*
 * Keeps at most one native ad view on screen for the whole process, in static fields guarded by
 * the class lock. showNativeAd inflates the ad, pins it to the bottom of the given layout, records
 * the view and its listener, and reports onShowAd. A tap reports onClickAd and then calls
 * removeNativeAd, which clears both fields before reporting onCloseAd. The layout passed to
 * removeNativeAd must be the one the view was added to.
 */
package com.tellato.android.ads.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tellato.android.ads.R;

/**
 * Shows one native ad at a time at the bottom of a layout; a tap on it reports the click and
 * removes it.
 */
public class NativeAds {

    private static View nativeAdView;
    private static NativeAdsListener nativeAdsListener;

    private NativeAds() {
    }

    public static synchronized void showNativeAd(Context context, final RelativeLayout layout, NativeAdsListener listener) {
        // A call made while an ad is showing is ignored, and its listener is neither stored nor
        // called.
        if (nativeAdView != null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.natvie_ad_2, layout, false);
        ((ImageView) view.findViewById(R.id.imageViewAd)).setImageResource(R.drawable.ads_prezent);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read into a local because removeNativeAd, called below, clears the field.
                NativeAdsListener clicked = nativeAdsListener;
                if (clicked != null) {
                    clicked.onClickAd();
                }
                removeNativeAd(layout);
            }
        });
        layout.addView(view, params);
        nativeAdView = view;
        nativeAdsListener = listener;
        if (listener != null) {
            listener.onShowAd();
        }
    }

    public static synchronized boolean isNativeAdShowing() {
        return nativeAdView != null;
    }

    public static synchronized void removeNativeAd(RelativeLayout layout) {
        if (nativeAdView == null) {
            return;
        }
        layout.removeView(nativeAdView);
        nativeAdView = null;
        // The fields are cleared before the callback, so the listener may show a new ad from
        // onCloseAd.
        NativeAdsListener closed = nativeAdsListener;
        nativeAdsListener = null;
        if (closed != null) {
            closed.onCloseAd();
        }
    }
}
