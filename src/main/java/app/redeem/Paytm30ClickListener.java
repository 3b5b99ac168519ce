/*
 * Opens the activity's payment dialog for the Paytm ₹ 30 option on click, passing key "paytm_3"
 * and the coin text currently shown in paytmCoin3.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class Paytm30ClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public Paytm30ClickListener(Redeeem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Redeeem.showPaymentDialog(activity, "Paytm", "paytm_3", "₹ 30", activity.paytmCoin3.getText().toString());
    }
}
