/*
 * Handles the reply to a login or registration request from the Login screen. A reply with a
 * status field shows the server message. An ANDROID_REWARDS_APP reply with success 1 and msg
 * exactly Login successfully. or Registration successfully. stores the account id as user_id in
 * the user_info preferences, saves the error_code and moves on to LogInKeBaad. After handling,
 * both callbacks hide the progress dialog and loading bar and show the login button again.
 */
package app.redeem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.ServerMessages;
import user.RewardStore;
import user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseHandler extends AsyncHttpResponseHandler {
    public final Login activity;

    public LoginResponseHandler(Login activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ServerMessages.showNetworkError(this.activity.self);
        // On failure the user stays on the Login screen, and the button is back for a retry.
        this.activity.progressDialog.dismiss();
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.loginButton.setVisibility(View.VISIBLE);
        Log.d("HK", error.toString());
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            JSONObject reply = new JSONObject(new String(responseBody));
            // A status field marks a message-only reply; it is shown as it is and does not lead to
            // the next screen.
            if (reply.has("status")) {
                String status = reply.getString("status");
                String message = reply.getString("message");
                if (status.equals("-2")) {
                    ServerMessages.showMessage(this.activity.self, message);
                } else {
                    ServerMessages.showMessage(this.activity.self, message);
                }
            } else {
                JSONObject appData = reply.getJSONObject("ANDROID_REWARDS_APP");
                // msg is matched exactly, so any other text with success 1 leaves the user on this
                // screen.
                if (appData.getString("success").equals("1")) {
                    String msg = appData.getString("msg");
                    if (msg.equals("Login successfully.")) {
                        // The stored user_id comes from UserInfo.getAccountId, not from the reply.
                        String userId = UserInfo.getAccountId(this.activity.self);
                        SharedPreferences.Editor editor = this.activity.self.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
                        editor.putString("user_id", userId);
                        editor.apply();
                        Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
                        RewardStore.saveErrorCode(this.activity.self, appData.getString("error_code"));
                        // finish takes Login off the back stack, so back does not return to it;
                        // the dismiss calls after the try still run on the finishing activity.
                        this.activity.startActivity(new Intent(this.activity.self, LogInKeBaad.class));
                        this.activity.finish();
                    }
                    if (msg.equals("Registration successfully.")) {
                        String userId = UserInfo.getAccountId(this.activity.self);
                        SharedPreferences.Editor editor = this.activity.self.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
                        editor.putString("user_id", userId);
                        editor.apply();
                        Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
                        RewardStore.saveErrorCode(this.activity.self, appData.getString("error_code"));
                        this.activity.startActivity(new Intent(this.activity.self, LogInKeBaad.class));
                        this.activity.finish();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.self);
            Log.d("HK", e.toString());
        }
        // Reached after the handled reply and after the parse-error path alike. A reply that does
        // not move on leaves the button back for a retry.
        this.activity.progressDialog.dismiss();
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.loginButton.setVisibility(View.VISIBLE);
    }
}
