/*
 * Opens the activity's payment dialog for the ₹ 20 option on click, passing method "upi", key
 * "paytm_2" and the coin text currently shown in paytmCoin2.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paytm20ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paytm20ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "upi", "paytm_2", "₹ 20", activity.paytmCoin2.getText().toString());
    }
}
