// Stand-in for the AppLovin MAX SDK (an ad service): a native ad's view, a plain view saying "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {

    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
    }
}
