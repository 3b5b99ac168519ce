/*
 * Opens the activity's payment dialog for the Amazon ₹ 30 option on click, passing key "paypal_3"
 * and the coin text currently shown in paypalCoin3.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Amazon30ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Amazon30ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Amazon", "paypal_3", "₹ 30", activity.paypalCoin3.getText().toString());
    }
}
