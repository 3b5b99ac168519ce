/*
 * Opens the activity's payment dialog for the ₹ 10 option on click, passing method "upi", key
 * "paytm_1" and the coin text currently shown in paytmCoin1.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paytm10ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paytm10ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "upi", "paytm_1", "₹ 10", activity.paytmCoin1.getText().toString());
    }
}
