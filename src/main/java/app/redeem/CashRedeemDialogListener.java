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

/**
 * Sends a cash redeem request with the payment detail typed into the dialog.
 */
public final class CashRedeemDialogListener implements DialogInterface.OnClickListener {
    public final String amount;
    public final String coins;
    public final EditText input;
    public final String methodId;
    public final String methodName;
    public final Redeeem activity;

    public CashRedeemDialogListener(Redeeem redeeem, EditText editText, String str, String str2, String str3, String str4) {
        this.activity = redeeem;
        this.input = editText;
        this.methodName = str;
        this.methodId = str2;
        this.amount = str3;
        this.coins = str4;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // An empty entry returns before dismiss and only shows a toast.
        if (this.input.getText().toString().equals("")) {
            Toast.makeText(this.activity.activity, "submit box is empty", 0).show();
            return;
        }
        dialogInterface.dismiss();
        // When offline, the dialog has already closed and nothing is sent or reported.
        if (DeviceInfo.isNetworkAvailable(this.activity.activity)) {
            Redeeem redeeem = this.activity;
            String paymentDetails = this.input.getText().toString();
            String str = this.methodName;
            String str2 = this.methodId;
            String str3 = this.amount;
            String str4 = this.coins;
            // The dialog is non-cancelable and stored on the activity; RedeemResponseHandler
            // dismisses it on both success and failure.
            redeeem.progressDialog = new ProgressDialog(redeeem.activity);
            redeeem.progressDialog.setCancelable(false);
            redeeem.progressDialog.show();
            redeeem.progressDialog.setContentView(R.layout.progress_duialouger);
            redeeem.progressDialog.getWindow().setBackgroundDrawable(null);
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            RequestParams requestParams = new RequestParams();
            RequestBuilder requestBuilder = new RequestBuilder();
            DataCipher dataCipher = new DataCipher(redeeem.activity);
            JsonParams jsonParams = (JsonParams) requestBuilder.toJsonParams(dataCipher);
            // "method_name" is always "cash", and the chosen method goes under "method_namee".
            jsonParams.put("method_name", "cash");
            jsonParams.put("token", DeviceInfo.getToken(redeeem.activity));
            jsonParams.put("user_id", UserInfo.getUserId(redeeem.activity));
            jsonParams.put("device_id", DeviceInfo.getDeviceId(redeeem.activity));
            jsonParams.put("user_email", UserInfo.getUserEmail(redeeem.activity));
            jsonParams.put("user_name", UserInfo.getUserName(redeeem.activity));
            jsonParams.put("device_details", DeviceInfo.getDeviceDetails(redeeem.activity));
            jsonParams.put("payment_number_email", paymentDetails);
            jsonParams.put("method_namee", str);
            jsonParams.put("method_id", str2);
            jsonParams.put("amount", str3);
            jsonParams.put("coin", str4);
            jsonParams.put("error_code", AndroidIdProvider.getAndroidId(redeeem.activity));
            String jsonText = jsonParams.toString();
            // All fields travel encrypted in the single "data" parameter, so every field must be
            // put before this line.
            String encryptedData = DataCipher.encode(jsonText);
            requestParams.put("data", encryptedData);
            int debugMode = AppConfig.debugMode;
            asyncHttpClient.post(AppConfig.rewardsUrl, requestParams, new RedeemResponseHandler(redeeem));
        }
    }
}
