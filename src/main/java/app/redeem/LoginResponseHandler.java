package app.redeem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.AppConfig;
import helper.ServerMessages;
import user.RewardStore;
import user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login and registration reply; the progress dialog is closed on every path.
 */
public final class LoginResponseHandler extends AsyncHttpResponseHandler {
    public final Login activity;

    public LoginResponseHandler(Login login) {
        this.activity = login;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        ServerMessages.showNetworkError(this.activity.self);
        // On failure the user stays on the Login screen, and the button is back for a retry.
        this.activity.progressDialog.dismiss();
        this.activity.loadingBar.setVisibility(View.GONE);
        this.activity.loginButton.setVisibility(View.VISIBLE);
        Log.d("HK", th.toString());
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
                    ServerMessages.showMessage(this.activity.self, string2);
                } else {
                    ServerMessages.showMessage(this.activity.self, string2);
                }
            } else {
                JSONObject jSONObject2 = jSONObject.getJSONObject("ANDROID_REWARDS_APP");
                if (jSONObject2.getString("success").equals("1")) {
                    String string3 = jSONObject2.getString("msg");
                    // Only these two exact messages move on. Any other msg with success "1" leaves
                    // the user here.
                    if (string3.equals("Login successfully.")) {
                        Login login = this.activity.self;
                        String userId = UserInfo.getAccountId(login);
                        // The id is written to "user_info" before LogInKeBaad is started.
                        SharedPreferences.Editor edit = login.getSharedPreferences("user_info", 0).edit();
                        edit.putString("user_id", userId);
                        edit.apply();
                        Toast.makeText(this.activity, string3, 0).show();
                        // A missing "error_code" throws after the id is already saved and the
                        // toast shown. The user then stays here with a parse error.
                        RewardStore.saveErrorCode(this.activity.self, jSONObject2.getString("error_code"));
                        this.activity.startActivity(new Intent(this.activity.self, LogInKeBaad.class));
                        this.activity.finish();
                    }
                    if (string3.equals("Registration successfully.")) {
                        Login login2 = this.activity.self;
                        String userId2 = UserInfo.getAccountId(login2);
                        SharedPreferences.Editor edit2 = login2.getSharedPreferences("user_info", 0).edit();
                        edit2.putString("user_id", userId2);
                        edit2.apply();
                        Toast.makeText(this.activity, string3, 0).show();
                        RewardStore.saveErrorCode(this.activity.self, jSONObject2.getString("error_code"));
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
