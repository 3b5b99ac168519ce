package com.obvebex.mbwala.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import app.redeem.AdCountdownTimer;
import app.redeem.AdDialogClickListener;
import app.redeem.ImageTextSpinnerAdapter;
import app.redeem.MBDataResponseHandler;
import app.redeem.TeleInstallClickListener;

import app.settings.SettingsDatabaseHelper;

import common.DataCipher;
import common.DeviceInfo;

import helper.AppConfig;
import helper.ScreenHelper;

import identity.AndroidIdProvider;

import json.JsonParams;
import json.RequestBuilder;

import user.UserInfo;

import java.util.Objects;
import java.util.Random;

public class MBDataMain extends AppCompatActivity implements MaxAdListener, AdapterView.OnItemSelectedListener {

    public TextView balanceText, timerText;
    public SettingsDatabaseHelper pointsStore;
    public ProgressDialog progressDialog;
    public int targetIndex = 0;
    public int currentIndex = 0;
    public TextView captchaInput, captchaSubmitButton, captchaText, captchaLimitText;
    public boolean taskStarted = false;
    public MBDataMain activity = this;
    public MaxInterstitialAd interstitialAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public CountDownTimer taskTimer;
    public String[] operatorNames = {
            "Airtell",
            "Jioo",
            "vodafome",
            "Ideaa",
            "Doccomo",
            "Relaince",
            "Unimor",
            "Bsml",
            "mtnll"
    };

    public int[] operatorIcons = {
            R.drawable.air,
            R.drawable.jioo,
            R.drawable.voda,
            R.drawable.ida,
            R.drawable.tata,
            R.drawable.rel,
            R.drawable.uni,
            R.drawable.bsn,
            R.drawable.mtn
    };

    public String[] planNames = {
            "Plan 10 MB",
            "Plan 50 MB",
            "Plan 100 MB",
            "Plan 200 MB",
            "Plan 500 MB",
            "Plan 1 GB",
            "Plan 2 GB",
            "Plan 3 GB",
            "Wifi Data"
    };

    public int[] planIcons = {
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera,
            R.drawable.tera
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbdata_activity);
        ScreenHelper.initAds(activity);
        pointsStore = new SettingsDatabaseHelper(activity);
        final Spinner OperatorSpinner = findViewById(R.id.simpleSpinner);
        OperatorSpinner.setOnItemSelectedListener(this);

        ImageTextSpinnerAdapter operatorAdapter = new ImageTextSpinnerAdapter(getApplicationContext(), operatorIcons, operatorNames);
        OperatorSpinner.setAdapter(operatorAdapter);
        final Spinner PlanSpinner = findViewById(R.id.simpleSpinner1);
        PlanSpinner.setOnItemSelectedListener(this);
        ImageTextSpinnerAdapter planAdapter = new ImageTextSpinnerAdapter(getApplicationContext(), planIcons, planNames);
        PlanSpinner.setAdapter(planAdapter);

        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();


        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_code), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                nativeAdLoader.destroy(nativeAd);
                nativeAd = ad;
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(nativeAdView);
            }
        });
        nativeAdLoader.loadAd();

        getResources().getStringArray(R.array.nomes);


        LinearLayout refers = findViewById(R.id.refers);
        refers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MBDataMain.this, Redeeem.class);
                startActivity(intent);
            }
        });

        TextView timerView = findViewById(R.id.timer);

        captchaText = findViewById(R.id.__tv_captcha);
        captchaInput = findViewById(R.id.__et_captcha_submit);
        captchaSubmitButton = findViewById(R.id.__bt_captcha_submit);
        balanceText = findViewById(R.id.__tv_main_balance);
        captchaLimitText = findViewById(R.id.__tv_captcha_limit);
        if (DeviceInfo.isNetworkAvailable(activity)) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progress_duialouger);
            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(null);
            new AdCountdownTimer(this).start();

        }

        captchaSubmitButton.setOnClickListener(v -> {
            if (interstitialAd.isReady()) {
                if (captchaInput.getText().toString().equals("")) {
                    captchaInput.setError("Type here!");
                } else {
                    if (captchaInput.getText().toString()
                            .equals(captchaText.getText().toString())) {
                        if (pointsStore.getCaptchaCount()
                                .equals(pointsStore.getCaptchaCountLimit())) {
                            submitTaskData(MBDataMain.this);
                        } else {
                            new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE).
                                    setTitleText("Great")
                                    .setContentText("MB Sold Out")
                                    .setConfirmText("Add Points")
                                    .setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (currentIndex == targetIndex) {
                                            final Dialog dialog = new Dialog(activity);
                                            dialog.setCancelable(false);
                                            View customLayout = activity.getLayoutInflater().inflate(R.layout.appnotifierdialoge, null);
                                            Button done = customLayout.findViewById(R.id.__bt_app_install);
                                            TextView text = customLayout.findViewById(R.id.teleinstall);
                                            text.setOnClickListener(new TeleInstallClickListener(this));
                                            dialog.setContentView(customLayout);
                                            done.setOnClickListener(new AdDialogClickListener(this, dialog));
                                            dialog.show();
                                            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                                        } else {
                                            progressDialog = new ProgressDialog(activity);
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();
                                            progressDialog.setContentView(R.layout.progress_duialouger);
                                            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(null);
                                            Toast.makeText(getApplicationContext(), "Please Wait..", Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                            if (interstitialAd.isReady()) {
                                                sweetAlertDialog.dismissWithAnimation();
                                                interstitialAd.showAd();
                                                if (DeviceInfo.isNetworkAvailable(activity)) {
                                                    submitTaskData(MBDataMain.this);
                                                }
                                                interstitialAd.loadAd();
                                                generateCaptcha(MBDataMain.this);
                                                captchaInput.setText("");
                                                captchaInput.clearComposingText();
                                            }
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Opps!")
                                .setContentText("MB Not Sold")
                                .setConfirmText("Try again")
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    if (interstitialAd.isReady()) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        interstitialAd.showAd();
                                        interstitialAd.loadAd();
                                        generateCaptcha(MBDataMain.this);
                                    }
                                    captchaInput.setText("");
                                    captchaInput.clearComposingText();
                                })
                                .show();
                    }
                }
            } else {
                interstitialAd.loadAd();
                Toast.makeText(this, "Oh ! Ads Not Loaded , Try Again", Toast.LENGTH_SHORT).show();
            }
        });


        timerText = findViewById(R.id.timer);

        taskTimer = new CountDownTimer(50000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
            }
        };

    }


    @SuppressLint("NonConstantResourceId")
    public static void generateCaptcha(MBDataMain main) {
        int limit = 99;
        Random random = new Random();
        int randomNumber = random.nextInt(limit);
        main.captchaText.setText(String.valueOf(randomNumber));
        main.captchaInput.setText("");
    }


    public static void submitTaskData(MBDataMain main) {
        main.interstitialAd.loadAd();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        JsonParams jsonParams = new RequestBuilder().toJsonParams(new DataCipher(main.activity));
        jsonParams.put("method_name", "task");
        jsonParams.put("token", DeviceInfo.getToken(main.activity));
        jsonParams.put("device_id", DeviceInfo.getDeviceId(main.activity));
        jsonParams.put("user_id", UserInfo.getUserId(main.activity));
        jsonParams.put("user_email", UserInfo.getUserEmail(main.activity));
        jsonParams.put("user_name", UserInfo.getUserName(main.activity));
        jsonParams.put("device_details", DeviceInfo.getDeviceDetails(main.activity));
        jsonParams.put("error_code", AndroidIdProvider.getAndroidId(main.activity));
        String data = jsonParams.toString();
        String key = DataCipher.encode(data);
        requestParams.put("data", key);
        client.post(AppConfig.backendUrl, requestParams,
                new MBDataResponseHandler(main));
    }


    @Override
    public final void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) {
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        if (currentIndex == targetIndex) {
            taskTimer.start();
            taskStarted = true;
        }
    }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd) {
        interstitialAd.loadAd();
    }


    @Override
    public final void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
        interstitialAd.loadAd();
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        super.onBackPressed();

    }

    @Override
    public final void onDestroy() {
        // The loader, the native ad it handed over and the interstitial hold this activity.
        nativeAdLoader.destroy(nativeAd);
        nativeAdLoader.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (taskStarted) {
            taskTimer.cancel();
            int timer = Integer.parseInt(timerText.getText().toString());
            if (currentIndex == targetIndex) {
                if (timer <= 10) {
                    new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Wow!")
                            .setContentText("Your Task Is Succesfull")
                            .setConfirmText("Add Coins")
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                if (DeviceInfo.isNetworkAvailable(activity)) {
                                    submitTaskData(MBDataMain.this);
                                }
                                captchaInput.setText("");
                                captchaInput.clearComposingText();
                                interstitialAd.loadAd();
                            })
                            .show();
                    taskStarted = false;
                } else {
                    new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Task failed!")
                            .setContentText("You Did Not install the app")
                            .setConfirmText("Try Again!")
                            .setConfirmClickListener(new DismissClickListener())
                            .show();
                    taskStarted = false;
                    captchaInput.setText("");
                    captchaInput.clearComposingText();
                    interstitialAd.loadAd();
                }

            }
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
