/*
 * Opens the activity's payment dialog for the Paytm ₹ 150 option on click, passing key "paytm_4"
 * and the coin text currently shown in paytmCoin4.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paytm150ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paytm150ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Paytm", "paytm_4", "₹ 150", activity.paytmCoin4.getText().toString());
    }
}
