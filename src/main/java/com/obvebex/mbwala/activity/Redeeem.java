/*
 * Shows the redeem screen: it binds the balance view and the eight coin-price views, gives each
 * payout button its own click listener, then blocks the screen with a progress dialog and starts
 * RedeemCountdownTimer. The public fields are the state shared with those listeners and the timer,
 * which all receive this activity. showPaymentDialog is the step the listeners can call to collect
 * the payout address before CashRedeemDialogListener takes over.
 */
package com.obvebex.mbwala.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.mbwala.R;

import app.redeem.Amazon30ClickListener;
import app.redeem.CashRedeemDialogListener;
import app.redeem.NoOpDialogListener;
import app.redeem.Paypal30ClickListener;
import app.redeem.Paypal60ClickListener;
import app.redeem.Paytm10ClickListener;
import app.redeem.Paytm150ClickListener;
import app.redeem.Paytm20ClickListener;
import app.redeem.Paytm30ClickListener;
import app.redeem.RedeemAmazonClickListener;
import app.redeem.RedeemCountdownTimer;
import app.settings.SettingsDatabaseHelper;

import java.util.Objects;

/**
 * Redeem screen: the balance and the coin price of each payout, filled by RedeemCountdownTimer.
 */
public class Redeeem extends AppCompatActivity {

    /**
     * Passed as the activity argument to every listener and to the timer below.
     */
    public Redeeem activity = this;
    public ProgressDialog progressDialog;
    public SettingsDatabaseHelper wallet;
    public TextView mainBalance;
    public int attemptCount, limitCount;
    public TextView paytmCoin1, paytmCoin2, paytmCoin3, paytmCoin4;
    public TextView paypalCoin1, paypalCoin2, paypalCoin3, paypalCoin4;

    /**
     * Asks for the UPI id or e-mail that the payout goes to; the positive button sends the request.
     */
    public static void showPaymentDialog(Redeeem redeeem, String method, String methodId, String amount, String coins) {
        // The field itself goes to CashRedeemDialogListener, so its text is read only when Redeem
        // is pressed, not when the dialog is built.
        EditText input = new EditText(redeeem);
        input.setHint("UPI id / e-mail");
        // The title is method and amount joined by one space, so a method "Paytm" with amount "10"
        // gives "Paytm 10". methodId is not shown and only reaches the listener.
        new AlertDialog.Builder(redeeem)
                .setTitle(method + " " + amount)
                .setMessage(coins)
                .setView(input)
                .setPositiveButton("Redeem", new CashRedeemDialogListener(redeeem, input, method, methodId, amount, coins))
                .setNegativeButton("Cancel", new NoOpDialogListener())
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeeem);
        // The helper is built on this activity's context before any listener or timer can reach
        // it.
        wallet = new SettingsDatabaseHelper(activity);
        mainBalance = findViewById(R.id.main_balance);
        paytmCoin1 = findViewById(R.id.paytm_coin_1);
        paytmCoin2 = findViewById(R.id.paytm_coin_2);
        paytmCoin3 = findViewById(R.id.paytm_coin_3);
        paytmCoin4 = findViewById(R.id.paytm_coin_4);
        paypalCoin1 = findViewById(R.id.paypal_coin_1);
        paypalCoin2 = findViewById(R.id.paypal_coin_2);
        paypalCoin3 = findViewById(R.id.paypal_coin_3);
        paypalCoin4 = findViewById(R.id.paypal_coin_4);

        // Each button id is tied to one listener class, and that class receives this activity so
        // it can reach the fields and dialogs here.
        findViewById(R.id.paytm_10).setOnClickListener(new Paytm10ClickListener(activity));
        findViewById(R.id.paytm_20).setOnClickListener(new Paytm20ClickListener(activity));
        findViewById(R.id.paytm_30).setOnClickListener(new Paytm30ClickListener(activity));
        findViewById(R.id.paytm_150).setOnClickListener(new Paytm150ClickListener(activity));
        findViewById(R.id.paypal_30).setOnClickListener(new Paypal30ClickListener(activity));
        findViewById(R.id.paypal_60).setOnClickListener(new Paypal60ClickListener(activity));
        findViewById(R.id.amazon_30).setOnClickListener(new Amazon30ClickListener(activity));
        findViewById(R.id.amazon_60).setOnClickListener(new RedeemAmazonClickListener(activity));

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        // show() runs the ProgressDialog's own onCreate, which installs its default layout. The
        // custom layout is therefore set afterwards to replace it.
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        // requireNonNull throws a NullPointerException if the dialog has no window. Clearing the
        // background leaves only the custom layout visible.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(null);
        // The timer starts after the dialog is up. Because the dialog cannot be cancelled, the
        // screen stays blocked until something else dismisses it.
        new RedeemCountdownTimer(activity).start();
    }
}
