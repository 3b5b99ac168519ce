/*
 * Handles the button of the cash redeem dialog. It first checks that payment details were typed,
 * then posts a redeem request for the chosen method, amount and coins. The request carries user
 * and device fields and goes to AppConfig.rewardsUrl as one encoded data parameter. A progress
 * dialog stays up until RedeemResponseHandler, which receives the reply, dismisses it.
 */
package app.redeem;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.obvebex.mbwala.R;
import com.obvebex.mbwala.activity.Redeeem;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import common.DataCipher;
import common.DeviceInfo;
import helper.AppConfig;
import identity.AndroidIdProvider;
import user.UserInfo;
import json.JsonParams;
import json.RequestBuilder;

public final class CashRedeemDialogListener implements DialogInterface.OnClickListener {
    public final String amount;
    public final String coins;
    public final EditText input;
    public final String methodId;
    public final String methodName;
    public final Redeeem activity;

    public CashRedeemDialogListener(Redeeem activity, EditText input, String methodName, String methodId, String amount, String coins) {
        this.activity = activity;
        this.input = input;
        this.methodName = methodName;
        this.methodId = methodId;
        this.amount = amount;
        this.coins = coins;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Empty input only shows a toast and returns, so no request is sent and the dialog is not
        // dismissed here.
        if (this.input.getText().toString().equals("")) {
            Toast.makeText(this.activity.activity, "submit box is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        // Without a network the dialog has already been dismissed, and nothing is sent or shown.
        if (DeviceInfo.isNetworkAvailable(this.activity.activity)) {
            String paymentDetails = this.input.getText().toString();
            // The new non-cancelable progress dialog is stored on the activity so that
            // RedeemResponseHandler can dismiss it when the reply or a failure arrives.
            this.activity.progressDialog = new ProgressDialog(this.activity.activity);
            this.activity.progressDialog.setCancelable(false);
            this.activity.progressDialog.show();
            this.activity.progressDialog.setContentView(R.layout.progress_duialouger);
            this.activity.progressDialog.getWindow().setBackgroundDrawable(null);
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            // Fields are collected in a JsonParams built with a DataCipher for this activity; the
            // whole object is then serialized and encoded into the single data parameter.
            JsonParams jsonParams = new RequestBuilder().toJsonParams(new DataCipher(this.activity.activity));
            jsonParams.put("method_name", "cash");
            jsonParams.put("token", DeviceInfo.getToken(this.activity.activity));
            jsonParams.put("user_id", UserInfo.getUserId(this.activity.activity));
            jsonParams.put("device_id", DeviceInfo.getDeviceId(this.activity.activity));
            jsonParams.put("user_email", UserInfo.getUserEmail(this.activity.activity));
            jsonParams.put("user_name", UserInfo.getUserName(this.activity.activity));
            jsonParams.put("device_details", DeviceInfo.getDeviceDetails(this.activity.activity));
            jsonParams.put("payment_number_email", paymentDetails);
            // method_name holds the fixed value cash, while the chosen method's name goes under
            // method_namee.
            jsonParams.put("method_namee", this.methodName);
            jsonParams.put("method_id", this.methodId);
            jsonParams.put("amount", this.amount);
            jsonParams.put("coin", this.coins);
            jsonParams.put("error_code", AndroidIdProvider.getAndroidId(this.activity.activity));
            requestParams.put("data", DataCipher.encode(jsonParams.toString()));
            // The post is asynchronous: onClick returns at once, and RedeemResponseHandler handles
            // both success and failure.
            asyncHttpClient.post(AppConfig.rewardsUrl, requestParams, new RedeemResponseHandler(this.activity));
        }
    }
}
