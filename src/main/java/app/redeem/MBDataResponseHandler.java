package app.redeem;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.MBDataMain;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.AppConfig;
import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply for MBDataMain; a network failure only shows an error message.
 */
public final class MBDataResponseHandler extends AsyncHttpResponseHandler {
    public final MBDataMain activity;

    public MBDataResponseHandler(MBDataMain mBDataMain) {
        this.activity = mBDataMain;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        ServerMessages.showNetworkError(this.activity.activity);
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        try {
            JSONObject jSONObject = new JSONObject(str);
            int debugMode = AppConfig.debugMode;
            // A top-level "status" marks an error payload, and its message is shown for any status
            // value.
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
                if (jSONObject2.getString("success").equals("1")) {
                    // m_info selects the action. An unknown value changes nothing but the error
                    // code is still saved.
                    if (jSONObject2.getString("m_info").equals("break_time_over")) {
                        new SweetAlertDialog(this.activity.activity, 2).setTitleText("Good!").setContentText(jSONObject2.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeOverDismissListener()).show();
                        // When the break is over, the current amount is passed back unchanged
                        // together with a captcha count of "0".
                        this.activity.pointsStore.updateUserAmountAndCaptchaCount(this.activity.pointsStore.getUserAmount(), "0");
                        this.activity.balanceText.setText(this.activity.pointsStore.getUserAmount());
                        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
                        this.activity.targetIndex = Integer.parseInt(this.activity.pointsStore.getCaptchaCount());
                    } else if (jSONObject2.getString("m_info").equals("break_time_running")) {
                        new SweetAlertDialog(this.activity.activity, 3).setTitleText("Time Running!").setContentText(jSONObject2.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeRunningDismissListener()).show();
                    } else if (jSONObject2.getString("m_info").equals("break_time_started")) {
                        new SweetAlertDialog(this.activity.activity, 3).setTitleText("Time Started!").setContentText(jSONObject2.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeStartedDismissListener()).show();
                    } else if (jSONObject2.getString("m_info").equals("coin_added")) {
                        Toast.makeText(this.activity.activity, "Coins Added", 0).show();
                        // Amount and captcha count both come from the server reply.
                        this.activity.pointsStore.updateUserAmountAndCaptchaCount(jSONObject2.getString("u_amount"), jSONObject2.getString("u_imp"));
                        this.activity.balanceText.setText(this.activity.pointsStore.getUserAmount());
                        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
                        // A non-numeric u_imp throws NumberFormatException here, and the
                        // JSONException handler does not catch it.
                        this.activity.targetIndex = Integer.parseInt(this.activity.pointsStore.getCaptchaCount());
                    }
                    // Saved for every m_info value whenever success is "1".
                    RewardStore.saveErrorCode(this.activity.activity, jSONObject2.getString("error_code"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.activity);
        }
    }
}
