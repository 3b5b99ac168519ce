package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.Redeeem;

public final class RedeemAmazonClickListener implements View.OnClickListener {
    public final Redeeem activity;

    public RedeemAmazonClickListener(Redeeem redeeem) {
        this.activity = redeeem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Redeeem redeeem = this.activity;
        // Method, id and label are fixed; the coin value is read from paypalCoin4 at click time.
        Redeeem.showPaymentDialog(redeeem, "Amazon", "paypal_4", "₹ 60", redeeem.paypalCoin4.getText().toString());
    }
}
