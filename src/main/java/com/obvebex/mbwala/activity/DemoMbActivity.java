/*
 * Runs a numeric captcha screen alongside an interstitial ad and a native ad from AppLovin MAX.
 * onCreate binds the views, starts loading both ads and wires the submit button. The listener
 * callbacks reload the interstitial after each display, hide or failure, so a new one is usually
 * pending by the next submit. The submit handler branches on the typed text. Empty input shows a
 * toast, and the literal "12345" opens MBDataMain. Any other text shows a toast and, only while an
 * interstitial is ready, compares the input with the shown number and opens a success or error
 * dialog whose button plays the ad and draws a new captcha.
 */
package com.obvebex.mbwala.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obvebex.mbwala.R;

import helper.ScreenHelper;

import java.util.Random;

public class DemoMbActivity extends AppCompatActivity implements MaxAdListener {
    /**
     * Anonymous listeners use this reference as a Context without having to qualify this.
     */
    public DemoMbActivity self = this;
    public TextView captchaText, captchaInput, submitButton;
    public MaxInterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Random.nextInt(99) yields 0 to 98, so the captcha is one or two digits with no leading zero,
     * for example 7 or 42. The input is cleared so an old answer cannot match the new number. The
     * method is static and takes the activity, so nested listeners call it with
     * DemoMbActivity.this.
     */
    public static void resetCaptcha(DemoMbActivity activity) {
        Random random = new Random();
        int value = random.nextInt(99);
        activity.captchaText.setText(String.valueOf(value));
        activity.captchaInput.setText("");

    }

    @Override
    public void onBackPressed() {

        // The ad is shown only if one has finished loading; super.onBackPressed runs in both
        // cases.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The loader, the native ad it handed over and the interstitial hold this activity.
        nativeAdLoader.destroy(nativeAd);
        nativeAdLoader.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demomb_activity);

        ScreenHelper.initAds(self);

        captchaText = findViewById(R.id.__tv_captcha);
        captchaInput = findViewById(R.id.__et_captcha_submit);
        submitButton = findViewById(R.id.__bt_captcha_submit);

        // This activity is the listener, so the onAd callbacks below drive reloading; isReady
        // stays false until this first load completes.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);

        interstitialAd.loadAd();

        FrameLayout adLayout = findViewById(R.id.native_ad_layout);
        // The native ad unit id comes from a string resource rather than a literal.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_code), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd nativeAd)
            {
                super.onNativeAdLoaded(nativeAdView, nativeAd);
                // The ad held from an earlier load is destroyed before the new one replaces it; on
                // the first load the field has not been set yet.
                nativeAdLoader.destroy(DemoMbActivity.this.nativeAd);

                // The parameter shadows the field of the same name, hence the qualified
                // DemoMbActivity.this.nativeAd.
                DemoMbActivity.this.nativeAd = nativeAd;
                // Clearing the frame first keeps only the latest ad view in it.
                adLayout.removeAllViews();
                adLayout.addView(nativeAdView);
            }

        });

        nativeAdLoader.loadAd();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks matters: the empty case comes first, then the fixed text
                // "12345", which navigates whatever number is shown. The comparison with the
                // displayed captcha is reached only for any other non-empty text.
                if (captchaInput.getText().toString().equals("")) {
                    Toast.makeText(DemoMbActivity.this, "Wrong ! Enter Like 12345", Toast.LENGTH_SHORT).show();
                }
                 else if (captchaInput.getText().toString().equals("12345")) {
                        startActivity(new Intent(DemoMbActivity.this, MBDataMain.class));

                }

                else {
                    Toast.makeText(DemoMbActivity.this, "error", Toast.LENGTH_SHORT).show();

                    // The captcha is checked only when an interstitial is ready; otherwise the
                    // else branch requests a load and asks the user to retry.
                    if (interstitialAd.isReady()) {

                        if (captchaInput.getText().toString().equals("")) {
                            captchaInput.setError("Type here!");
                        } else {

                            // The comparison is exact text: with "42" shown, typing "42" matches
                            // but "042" does not.
                            if (captchaInput.getText().toString().equals(captchaText.getText().toString())) {
                                new SweetAlertDialog(DemoMbActivity.this.self, SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText("Nice")
                                        .setContentText("Correct Captcha Entry")
                                        .setConfirmText("Next")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                sweetAlertDialog.dismissWithAnimation();
                                                progressDialog = new ProgressDialog(self);
                                                progressDialog.setCancelable(false);
                                                progressDialog.show();
                                                progressDialog.setContentView(R.layout.progress_duialouger);
                                                progressDialog.getWindow().setBackgroundDrawable(null);
                                                Toast.makeText(getApplicationContext(), "Please Wait..", Toast.LENGTH_SHORT).show();
                                                progressDialog.dismiss();

                                                // The ad, the next load and a fresh captcha happen
                                                // only when an interstitial is ready at the moment
                                                // of the tap.
                                                if (interstitialAd.isReady()) {
                                                    sweetAlertDialog.dismissWithAnimation();
                                                    interstitialAd.showAd();
                                                    interstitialAd.loadAd();
                                                    resetCaptcha(DemoMbActivity.this);
                                                    captchaInput.setText("");
                                                    captchaInput.clearComposingText();
                                                }

                                            }
                                        })
                                        .show();
                            } else {
                                new SweetAlertDialog(DemoMbActivity.this.self, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Opps!")
                                        .setContentText("Your Captcha is incorrect")
                                        .setConfirmText("Try again")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                                // If no ad is ready, the dialog stays open and the
                                                // captcha keeps its number, but the input below is
                                                // still cleared.
                                                if (interstitialAd.isReady()) {
                                                    sweetAlertDialog.dismissWithAnimation();
                                                    interstitialAd.showAd();
                                                    interstitialAd.loadAd();
                                                    resetCaptcha(DemoMbActivity.this);

                                                }
                                                captchaInput.setText("");
                                                captchaInput.clearComposingText();

                                            }
                                        })
                                        .show();
                            }
                        }
                    } else {
                        // A new load is requested here, so a later tap may find an ad ready.
                        interstitialAd.loadAd();
                        Toast.makeText(DemoMbActivity.this, "Oh ! Ads Not Loaded , Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Readiness is polled with isReady where it is needed, so nothing happens here.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The next ad starts loading as soon as this one is shown.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load is retried at once, with no delay or limit in this code.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
    }
}
