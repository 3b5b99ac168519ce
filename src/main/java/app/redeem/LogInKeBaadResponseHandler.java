/*
 * Handles the server reply to the LogInKeBaad request. A reply with a status field only shows its
 * message. Otherwise, when success is 1, the ANDROID_REWARDS_APP object is saved as settings, its
 * error_code is stored, and it is passed to LogInKeBaad.handleSettingsResponse. A network failure
 * or an unparsable reply sends the user back to Login and finishes this activity.
 */
package app.redeem;

import android.content.Intent;
import android.util.Log;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.settings.SettingsDatabaseHelper;
import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogInKeBaadResponseHandler extends AsyncHttpResponseHandler {
    public final LogInKeBaad activity;

    public LogInKeBaadResponseHandler(LogInKeBaad activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ServerMessages.showNetworkError(this.activity.self);
        Log.d("HK", error.toString());
        // Login is started before finish so that another screen replaces this one.
        this.activity.startActivity(new Intent(this.activity.self, Login.class));
        this.activity.finish();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            JSONObject reply = new JSONObject(new String(responseBody));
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
                // Any other success value is ignored: nothing is shown and the user stays on this
                // screen.
                if (appData.getString("success").equals("1")) {
                    new SettingsDatabaseHelper(this.activity.self).saveSettings(appData);
                    RewardStore.saveErrorCode(this.activity.self, appData.getString("error_code"));
                    LogInKeBaad.handleSettingsResponse(this.activity, appData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key or a malformed body ends up here and is handled like a network
            // failure, by returning to Login.
            ServerMessages.showParseError(this.activity.self);
            Log.d("HK", "JSONException e");
            this.activity.startActivity(new Intent(this.activity.self, Login.class));
            this.activity.finish();
        }
    }
}
