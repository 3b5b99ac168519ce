// Stand-in for the AppLovin MAX SDK (an ad service; the real one calls its ad servers): loadAd
// makes the ad ready at once, and showAd shows a plain full-screen dialog saying "Ad".
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public final Activity activity;
    public final MaxAd ad = new MaxAd() {
    };
    public MaxAdListener listener;
    public boolean ready;
    /** The dialog of the ad last shown. */
    public Dialog dialog;

    /**
     * adUnitId is ignored; the SDK loads ads per unit.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        // Called before loadAd returns; the SDK calls back later.
        listener.onAdLoaded(ad);
    }

    /** A destroyed ad is no longer ready. */
    public void destroy() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shown: onAdDisplayed; a tap on it: onAdClicked; dismissed: onAdHidden. A shown ad is used up.
     */
    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setOnClickListener(v -> listener.onAdClicked(ad));
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> listener.onAdDisplayed(ad));
        dialog.setOnDismissListener(d -> listener.onAdHidden(ad));
        dialog.show();
    }
}
