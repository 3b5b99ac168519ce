// Stand-in for the AppLovin MAX SDK (an ad service): loadAd hands a plain ad view to the listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Called synchronously; the SDK loads asynchronously.
        listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        });
    }

    /**
     * Nothing to free: the stand-in's ads hold nothing.
     */
    public void destroy(MaxAd ad) {
    }

    /**
     * Nothing to free either: the stand-in loader holds no connection.
     */
    public void destroy() {
    }
}
