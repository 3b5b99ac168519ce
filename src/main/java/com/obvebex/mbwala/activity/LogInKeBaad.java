/*
 * Gates entry to the app after a two-second timer. If the network is up and a user_id is stored,
 * it posts an encoded "app_settings" request whose handler receives this activity.
 * handleSettingsResponse checks the flags in a fixed order: update, then maintenance, then VPN.
 * The first flag equal to "1" picks a dialog, and if none is set the user goes to NewActivity.
 * With no stored user_id it opens Login. With no network nothing further happens and the screen
 * stays. A missing JSON key becomes a RuntimeException.
 */
package com.obvebex.mbwala.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import common.DataCipher;
import common.DeviceInfo;

import helper.AppConfig;
import helper.ScreenHelper;

import app.redeem.LogInKeBaadResponseHandler;

import identity.AndroidIdProvider;

import json.JsonParams;
import json.RequestBuilder;

import user.RewardStore;
import user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInKeBaad extends AppCompatActivity{

    public LogInKeBaad self = this;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Only the first matching flag acts. For example, with both show_update_app and
     * show_under_maintenance set to "1", only the update dialog appears. getString throws when a
     * key is absent, so a response lacking show_vpn_connect, with the earlier flags "0", ends in a
     * RuntimeException.
     */
    public static void handleSettingsResponse(LogInKeBaad activity, JSONObject response){
        try{
            if(response.getString("show_update_app").equals("1")){
                activity.showUpdateDialog(response);

            }

            else if (response.getString("show_under_maintenance").equals("1")){
                activity.showMaintenanceDialog(response);

            }



            else if (response.getString("show_vpn_connect").equals("1")){
                activity.showVpnDialog(response);

            }
            else {
                activity.openNextScreen();
            }



        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so no path leads
     * on to the next screen.
     */
    public void showMaintenanceDialog(JSONObject dialog) {
        try {

            if (dialog.getString("show_under_maintenance").equals("1")){

                SweetAlertDialog ab = new SweetAlertDialog(self, SweetAlertDialog.WARNING_TYPE);
                ab.setCancelable(false);
                ab.setTitle("App under maintenance");
                ab.setContentText(dialog.getString("under_maintenance_message"));
                ab.setConfirmButton("Exit", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });



                ab.show();

            }




        } catch (JSONException e) {
            throw new RuntimeException(e);

        }
    }

    public void showUpdateDialog(JSONObject dialog) {
        try{
            // Parses current_app_version as an int and compares it with 14. For example, "15"
            // shows the dialog and "14" goes straight to the next screen. Non-numeric text throws
            // NumberFormatException, which the JSONException handler does not catch.
            if (Integer.parseInt(dialog.getString("current_app_version")) > 14) {

                if (dialog.getString("show_update_app").equals("1")) {

                    final String packageName = dialog.getString("app_package_name");
                    SweetAlertDialog ab = new SweetAlertDialog(self, SweetAlertDialog.WARNING_TYPE);
                    ab.setTitle(dialog.getString("update_titile"));
                    ab.setContentText(dialog.getString("update_message"));
                    // "1" makes the dialog dismissable; "later", back and a tap outside continue.
                    // "0" leaves only "update", so the user cannot go on.
                    if (dialog.getString("update_cancellable").equals("1")) {
                        ab.setCancelable(true);
                        ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                openNextScreen();
                            }
                        });
                        ab.setConfirmButton("update", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                // The update button opens the app page for app_package_name but
                                // leaves the dialog up, so returning to the app lands on it again.
                                RewardStore.openAppPage(self, packageName);
                            }
                        });

                        ab.setCancelButton("later", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismissWithAnimation();
                           openNextScreen();
                            }
                        });


                    }
                    // Any value other than "1" or "0" skips both blocks, and the dialog is shown
                    // with only the title and message set here.
                    if (dialog.getString("update_cancellable").equals("0")) {
                        ab.setCancelable(false);

                        ab.setConfirmButton("update", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                RewardStore.openAppPage(self, packageName);
                            }
                        });


                    }

                    ab.show();

                }

            } else {
           openNextScreen();
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void showVpnDialog(JSONObject dialog) {

        try {
            if (dialog.getString("show_vpn_connect").equals("1")) {


                // Passing the check goes straight on; failing it shows a dialog that cannot be
                // cancelled and whose only way out is Exit.
                if (!RewardStore.passesVpnCheck()){
                SweetAlertDialog ab = new SweetAlertDialog(self, SweetAlertDialog.WARNING_TYPE);
                ab.setCancelable(false);
                ab.setTitle("VPN");
                ab.setContentText(dialog.getString("vpn_message"));
                ab.setConfirmButton("Exit", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                    finish();
                    }
                });



                ab.show();}
                else {
                    openNextScreen();
                }



            }

        }catch (JSONException e) {
            throw new RuntimeException(e);

        }

    }

    public void openNextScreen(){
        // finish() removes this screen from the back stack, so back from NewActivity does not
        // return here.
        Intent nextActivity = new Intent(self, NewActivity.class);
        startActivity(nextActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ScreenHelper.initAds(self);

        // The timer runs for 2000 ms with 1000 ms ticks; onTick is empty, so all the work happens
        // once in onFinish, about two seconds after start.
        CountDownTimer countDownTimer = new CountDownTimer(2000 , 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                this.cancel();

                // Without a network this branch is skipped and no message or retry follows, so the
                // activity stays on this screen.
                if (DeviceInfo.isNetworkAvailable(self)) {

                    // Function to Check if User is logged in or not.

                    if (self.getSharedPreferences("user_info", MODE_PRIVATE).contains("user_id")) {

                        // Logs the stored user id under the tag "HK".
                        Log.d("HK", UserInfo.getUserId(self));

                        final AsyncHttpClient client = new AsyncHttpClient();

                        RequestParams params = new RequestParams();
                        // The fields are gathered as JSON, and the whole string is then passed
                        // through DataCipher.encode into the single "data" form field.
                        JsonParams data = new RequestBuilder()
                                .toJsonParams(new DataCipher(self));

                        data.put("method_name", "app_settings");
                        data.put("user_id", UserInfo.getUserId(self));
                        data.put("token", DeviceInfo.getToken(self));
                        data.put("device_id", DeviceInfo.getDeviceId(self));
                        data.put("user_email", UserInfo.getUserEmail(self));
                        data.put("user_name", UserInfo.getUserName(self));
                        data.put("device_details", DeviceInfo.getDeviceDetails(self));
                        data.put("error_code", AndroidIdProvider.getAndroidId(self));

                        params.put("data", DataCipher.encode(data.toString()));

                        client.post(AppConfig.backendUrl, params, new LogInKeBaadResponseHandler(LogInKeBaad.this));




                    }

                    else {
                        // No stored user_id means no saved session, so the user is sent to Login
                        // and this screen is closed.
                        startActivity(new Intent(self, Login.class));
                        finish();

                    }
                }
            }
        }.start();

    }

}
