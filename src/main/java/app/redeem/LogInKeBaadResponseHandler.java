package app.redeem;

import android.content.Intent;
import android.util.Log;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.settings.SettingsDatabaseHelper;
import helper.AppConfig;
import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the settings reply after login; any network or parse failure sends the user back to
 * Login.
 */
public final class LogInKeBaadResponseHandler extends AsyncHttpResponseHandler {
    public final LogInKeBaad activity;

    public LogInKeBaadResponseHandler(LogInKeBaad logInKeBaad) {
        this.activity = logInKeBaad;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        ServerMessages.showNetworkError(this.activity.self);
        Log.d("HK", th.toString());
        // The user is returned to Login and this screen is closed, so it never stays open without
        // settings.
        this.activity.startActivity(new Intent(this.activity.self, Login.class));
        this.activity.finish();
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str);
            int debugMode = AppConfig.debugMode;
            // A top-level "status" marks an error payload, and its message is shown whatever the
            // status value.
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
                // Settings and error code are stored before the activity processes them. A success
                // value other than "1" does nothing.
                if (jSONObject2.getString("success").equals("1")) {
                    new SettingsDatabaseHelper(this.activity.self).saveSettings(jSONObject2);
                    RewardStore.saveErrorCode(this.activity.self, jSONObject2.getString("error_code"));
                    LogInKeBaad.handleSettingsResponse(this.activity, jSONObject2);
                }
            }
        } catch (JSONException e) {
            // This path is also taken when the body has neither "status" nor
            // "ANDROID_REWARDS_APP", or lacks a field, and it likewise returns to Login.
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.self);
            Log.d("HK", "JSONException e");
            this.activity.startActivity(new Intent(this.activity.self, Login.class));
            this.activity.finish();
        }
    }
}
