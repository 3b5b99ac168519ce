/*
 * Opens the activity's payment dialog for the Paypal ₹ 30 option on click, passing key "paypal_1"
 * and the coin text currently shown in paypalCoin1.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paypal30ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paypal30ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Paypal", "paypal_1", "₹ 30", activity.paypalCoin1.getText().toString());
    }
}
