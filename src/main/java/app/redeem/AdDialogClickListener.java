/*
 * Shows the activity's interstitial ad if one is ready, closes the given dialog, then requests the
 * next ad.
 */
package app.redeem;

import android.app.Dialog;
import android.view.View;

import com.obvebex.mbwala.activity.MBDataMain;

public final class AdDialogClickListener implements View.OnClickListener {
    public final MBDataMain activity;
    public final Dialog dialog;

    public AdDialogClickListener(MBDataMain activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // When no ad is ready, the click does nothing and the dialog stays open.
        if (this.activity.interstitialAd.isReady()) {
            this.activity.interstitialAd.showAd();
            this.dialog.cancel();
            this.activity.interstitialAd.loadAd();
        }
    }
}
