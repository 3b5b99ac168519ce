/*
 * Opens the activity's payment dialog for the Paypal ₹ 60 option on click, passing key "paypal_2"
 * and the coin text currently shown in paypalCoin2.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paypal60ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paypal60ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Paypal", "paypal_2", "₹ 60", activity.paypalCoin2.getText().toString());
    }
}
