/*
 * Shows the text passed in the "text" extra, with buttons that copy it to the clipboard or share
 * it through a chooser. An interstitial ad loads on creation and is shown on back when ready. A
 * native ad fills a frame, and each new native ad replaces and destroys the previous one. The
 * interstitial is reloaded only after a load or display failure, so after one is shown this class
 * requests no new load.
 */
package com.obvebex.mbwala.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obvebex.mbwala.R;

public class FullShayariView extends AppCompatActivity implements MaxAdListener {

    public TextView shayariText;
    public Button shareButton, copyButton;
    public MaxInterstitialAd interstitialAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;


    @Override
    public void onBackPressed() {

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
        setContentView(R.layout.activity_pura_padhe);

        shayariText = findViewById(R.id.textviewshayari);
        Intent intent = getIntent();
        // getStringExtra returns null when the starting intent carries no "text" extra.
        String shayari = intent.getStringExtra("text");

        shayariText.setText(shayari);

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);

        interstitialAd.loadAd();


        copyButton = findViewById(R.id.copyntive);
        shareButton = findViewById(R.id.sharentive);


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip holds whatever the TextView currently shows, labelled "Copy Text".
                ClipData clip = ClipData
                        .newPlainText("Copy Text", shayariText.getText());

                clipboard.setPrimaryClip(clip);
                Toast.makeText(FullShayariView.this, "Copied", Toast.LENGTH_SHORT).show();

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String text = shayariText.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser shows the app picker on each share instead of a remembered
                // default.
                startActivity(Intent.createChooser(sendIntent,"Share text via"));

            }
        });

        FrameLayout adLayout = findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_code), this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd nativeAd)
            {
                super.onNativeAdLoaded(nativeAdView, nativeAd);
                // The previously held native ad is destroyed before the field takes the new one,
                // which the parameter shadows.
                nativeAdLoader.destroy(FullShayariView.this.nativeAd);

                FullShayariView.this.nativeAd = nativeAd;
                adLayout.removeAllViews();
                adLayout.addView(nativeAdView);
            }

        });

        nativeAdLoader.loadAd();
    }

    /**
     * The ad callbacks for load, display, hide and click do nothing here; only failures act.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        // A failed load is retried immediately, with no delay or limit in this code.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd();
    }


}
