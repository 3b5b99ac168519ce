/*
 * Handles the reply to the cash redeem request sent by CashRedeemDialogListener. On success 1 it
 * shows a thank-you alert, writes the reply's amountt as user_amount into row id=1 of my_set
 * through the activity's wallet helper, and refreshes the main balance label. On success 0 it
 * shows the server's refusal message. Either callback ends by dismissing the progress dialog that
 * the sender created.
 */
package app.redeem;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.Redeeem;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedeemResponseHandler extends AsyncHttpResponseHandler {
    public final Redeeem activity;

    public RedeemResponseHandler(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ServerMessages.showNetworkError(this.activity.activity);
        this.activity.progressDialog.dismiss();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            JSONObject reply = new JSONObject(new String(responseBody));
            if (reply.has("status")) {
                String status = reply.getString("status");
                String message = reply.getString("message");
                if (status.equals("-2")) {
                    ServerMessages.showMessage(this.activity.activity, message);
                } else {
                    ServerMessages.showMessage(this.activity.activity, message);
                }
            } else {
                JSONObject appData = reply.getJSONObject("ANDROID_REWARDS_APP");
                String success = appData.getString("success");
                if (success.equals("1")) {
                    String msg = appData.getString("msg");
                    new SweetAlertDialog(this.activity.activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Thank You !").setContentText(msg).setConfirmText("Done!").setConfirmClickListener(new ThankYouDismissListener()).show();
                    SQLiteOpenHelper helper = this.activity.wallet;
                    String newAmount = appData.getString("amountt");
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("user_amount", newAmount);
                    // Only the row with id=1 is updated, and the amount from the reply replaces
                    // the stored one instead of being worked out on the device.
                    writableDatabase.update("my_set", values, "id=1", null);
                    // The database is closed before getUserAmount reads it again for the label.
                    writableDatabase.close();
                    this.activity.mainBalance.setText(this.activity.wallet.getUserAmount());
                    RewardStore.saveErrorCode(this.activity.activity, appData.getString("error_code"));
                } else if (success.equals("0")) {
                    String msg = appData.getString("msg");
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this.activity.activity, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText("Sorry.");
                    sweetAlertDialog.setContentText(msg);
                    sweetAlertDialog.show();
                    sweetAlertDialog.show();
                    RewardStore.saveErrorCode(this.activity.activity, appData.getString("error_code"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.activity);
        }
        // This also runs after the parse-error path, so a parse error still clears the progress
        // dialog.
        this.activity.progressDialog.dismiss();
    }
}
