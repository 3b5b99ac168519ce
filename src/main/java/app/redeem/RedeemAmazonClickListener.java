/*
 * Button handler that opens the payment dialog for one fixed redeem option, passing its label, a
 * fixed method id, a ₹ 60 amount, and the coin cost currently shown in paypalCoin4.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class RedeemAmazonClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public RedeemAmazonClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Amazon", "paypal_4", "₹ 60", activity.paypalCoin4.getText().toString());
    }
}
