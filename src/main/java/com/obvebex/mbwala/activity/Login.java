/*
 * Login screen. Its button swaps itself for a progress bar and then either posts an encoded
 * "login" request or shows a network error and restores the button. The policy text opens a URL
 * from resources in a browser app, while the terms text uses TermsClickListener. login() shows a
 * progress dialog that cannot be cancelled before posting. The request result goes to
 * LoginResponseHandler, which receives this activity; nothing in this class dismisses the dialog.
 */
package com.obvebex.mbwala.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.mbwala.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import common.DataCipher;
import common.DeviceInfo;

import helper.AppConfig;
import helper.ServerMessages;
import helper.ScreenHelper;

import app.redeem.LoginResponseHandler;

import json.JsonParams;
import json.RequestBuilder;

import user.UserInfo;

public class Login extends AppCompatActivity{

    public Login self = this;

    public Button loginButton;

    public ProgressBar loadingBar;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        ScreenHelper.initAds(self);

        loginButton = findViewById(R.id.__bt_login);

        loadingBar = findViewById(R.id.__pb_login);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadingBar.setVisibility(View.VISIBLE);

                // Hiding the button right away keeps a second tap from starting another request.
                loginButton.setVisibility(View.GONE);

                // With no network the request is skipped, the error is shown and the button comes
                // back for a retry.
                if (DeviceInfo.isNetworkAvailable(self)) {

                    login();

                } else {
                    ServerMessages.showNetworkError(self);
                    loadingBar.setVisibility(View.GONE);
                    loginButton.setVisibility(View.VISIBLE);
                }
            }
        });
        TextView termsText = findViewById(R.id.TermsID);
        termsText.setOnClickListener(new TermsClickListener());

        TextView policyText = findViewById(R.id.PolicyId);
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The policy address is read from a string resource. ActivityNotFoundException
                    // is caught for devices with no app that handles ACTION_VIEW.
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Policy)));
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    Toast.makeText(Login.this, "No application can handle this request" + " Please install a webbrowser",  Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
    }

    private void login(){
        progressDialog = new ProgressDialog(self);
        // The dialog cannot be cancelled, so the user cannot back out while the request is in
        // flight. progressDialog is a public field, so code outside this class can reach it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);
        final AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();

        JsonParams data = new RequestBuilder()
                .toJsonParams(new DataCipher(self));

        // The payload carries the device and account details; user_id here comes from
        // UserInfo.getAccountId.
        data.put("method_name", "login");
        data.put("token", DeviceInfo.getToken(self));
        data.put("user_id", UserInfo.getAccountId(self));
        data.put("device_id", DeviceInfo.getDeviceId(self));
        data.put("user_email", UserInfo.getUserEmail(self));
        data.put("user_name", UserInfo.getUserName(self));
        data.put("device_details", DeviceInfo.getDeviceDetails(self));

        // The JSON text is encoded by DataCipher.encode and sent as the single "data" form field.
        params.put("data", DataCipher.encode(data.toString()));

        client.post(AppConfig.backendUrl, params, new LoginResponseHandler(Login.this));
    }
}
