package app.redeem;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.Redeeem;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.AppConfig;
import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the redeem reply; the progress dialog is closed on every path.
 */
public final class RedeemResponseHandler extends AsyncHttpResponseHandler {
    public final Redeeem activity;

    public RedeemResponseHandler(Redeeem redeeem) {
        this.activity = redeeem;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        ServerMessages.showNetworkError(this.activity.activity);
        this.activity.progressDialog.dismiss();
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str);
            int debugMode = AppConfig.debugMode;
            if (jSONObject.has("status")) {
                String string = jSONObject.getString("status");
                String string2 = jSONObject.getString("message");
                if (string.equals("-2")) {
                    ServerMessages.showMessage(this.activity.activity, string2);
                } else {
                    ServerMessages.showMessage(this.activity.activity, string2);
                }
            } else {
                JSONObject jSONObject2 = jSONObject.getJSONObject("ANDROID_REWARDS_APP");
                String string3 = jSONObject2.getString("success");
                // "1" shows thanks and stores the new balance, and "0" shows an apology. Any other
                // value only closes the progress dialog.
                if (string3.equals("1")) {
                    String string4 = jSONObject2.getString("msg");
                    new SweetAlertDialog(this.activity.activity, 2).setTitleText("Thank You !").setContentText(string4).setConfirmText("Done!").setConfirmClickListener(new ThankYouDismissListener()).show();
                    SQLiteOpenHelper helper = this.activity.wallet;
                    String newAmount = jSONObject2.getString("amountt");
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("user_amount", newAmount);
                    // Only the row with id=1 is updated, and if that row is absent nothing
                    // changes.
                    writableDatabase.update("my_set", values, "id=1", null);
                    writableDatabase.close();
                    this.activity.mainBalance.setText(this.activity.wallet.getUserAmount());
                    // A missing "error_code" throws after the balance is already written, so a
                    // parse error appears as well.
                    RewardStore.saveErrorCode(this.activity.activity, jSONObject2.getString("error_code"));
                } else if (string3.equals("0")) {
                    String string5 = jSONObject2.getString("msg");
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this.activity.activity, 1);
                    sweetAlertDialog.setTitleText("Sorry.");
                    sweetAlertDialog.setContentText(string5);
                    sweetAlertDialog.show();
                    sweetAlertDialog.show();
                    RewardStore.saveErrorCode(this.activity.activity, jSONObject2.getString("error_code"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.activity);
        }
        this.activity.progressDialog.dismiss();
    }
}
