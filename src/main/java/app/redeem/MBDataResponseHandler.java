/*
 * Handles replies to MBDataMain's requests. A success-1 ANDROID_REWARDS_APP reply is routed on its
 * m_info value. break_time_over resets the captcha count, break_time_running and
 * break_time_started only show a warning, and coin_added stores the new amount and count. After a
 * store update, the balance and count labels and targetIndex are refreshed from pointsStore.
 */
package app.redeem;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.MBDataMain;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import helper.ServerMessages;
import user.RewardStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class MBDataResponseHandler extends AsyncHttpResponseHandler {
    public final MBDataMain activity;

    public MBDataResponseHandler(MBDataMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A network failure only shows a message; the stored amount and count stay unchanged.
        ServerMessages.showNetworkError(this.activity.activity);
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
                if (appData.getString("success").equals("1")) {
                    // An m_info value not matched by any branch shows nothing, and only the
                    // error_code is saved.
                    if (appData.getString("m_info").equals("break_time_over")) {
                        new SweetAlertDialog(this.activity.activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Good!").setContentText(appData.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeOverDismissListener()).show();
                        // Keeps the stored amount and sets the captcha count to 0, so the label
                        // then reads 0 / limit.
                        this.activity.pointsStore.updateUserAmountAndCaptchaCount(this.activity.pointsStore.getUserAmount(), "0");
                        this.activity.balanceText.setText(this.activity.pointsStore.getUserAmount());
                        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
                        // targetIndex follows the stored count; parseInt throws
                        // NumberFormatException if the count is not an integer, and only
                        // JSONException is caught below.
                        this.activity.targetIndex = Integer.parseInt(this.activity.pointsStore.getCaptchaCount());
                    } else if (appData.getString("m_info").equals("break_time_running")) {
                        new SweetAlertDialog(this.activity.activity, SweetAlertDialog.WARNING_TYPE).setTitleText("Time Running!").setContentText(appData.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeRunningDismissListener()).show();
                    } else if (appData.getString("m_info").equals("break_time_started")) {
                        new SweetAlertDialog(this.activity.activity, SweetAlertDialog.WARNING_TYPE).setTitleText("Time Started!").setContentText(appData.getString("m_message")).setConfirmText("OK!").setConfirmClickListener(new BreakTimeStartedDismissListener()).show();
                    } else if (appData.getString("m_info").equals("coin_added")) {
                        Toast.makeText(this.activity.activity, "Coins Added", Toast.LENGTH_SHORT).show();
                        // u_amount and u_imp replace the stored amount and count before the labels
                        // are refreshed; for example, u_imp 5 with a limit of 20 displays 5 / 20.
                        this.activity.pointsStore.updateUserAmountAndCaptchaCount(appData.getString("u_amount"), appData.getString("u_imp"));
                        this.activity.balanceText.setText(this.activity.pointsStore.getUserAmount());
                        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
                        this.activity.targetIndex = Integer.parseInt(this.activity.pointsStore.getCaptchaCount());
                    }
                    // The error_code is saved for every success-1 reply whose m_info could be
                    // read, whatever its value.
                    RewardStore.saveErrorCode(this.activity.activity, appData.getString("error_code"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ServerMessages.showParseError(this.activity.activity);
        }
    }
}
