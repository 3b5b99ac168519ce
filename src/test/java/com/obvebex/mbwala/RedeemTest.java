/*
 * Credits a signed-in user with 40 coins and opens the redeem screen from the task screen. An
 * empty entry is refused first. The same reward is then cashed twice, once with enough coins and
 * once without.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.obvebex.mbwala.activity.MBDataMain;
import com.obvebex.mbwala.activity.Redeeem;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private RewardsServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Taps the paytm_10 reward, types the details into the alert dialog's EditText and confirms,
     * idling so the request starts.
     */
    private static void redeem(Redeeem redeeem, String paymentDetails) {
        redeeem.findViewById(R.id.paytm_10).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(paymentDetails);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coinsAreCashedAtTheRatesPricesWhenThereAreEnough() throws Exception {
        server = Backend.start("captcha_win_coin", "40", "app_install_number", "99");
        Backend.signIn();
        MBDataMain mb = Backend.openTask().get();
        // submitTaskData credits one task's coins, here 40 from captcha_win_coin.
        MBDataMain.submitTaskData(mb);
        Backend.await(() -> mb.balanceText.getText().toString().equals("40"));
        // Earlier started activities are cleared so next() reads the Redeeem intent.
        Backend.clearStartedActivities();
        mb.findViewById(R.id.refers).performClick();

        Redeeem redeeem = Robolectric.buildActivity(Redeeem.class, Backend.next(mb, Redeeem.class)).setup().get();
        // The clock is moved 2 seconds on before the balance and prices are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("40", redeeem.mainBalance.getText().toString());
        // Prices are in coins, taken from the server's point rates; paytm_10 costs 35.
        assertEquals("35 Coin", redeeem.paytmCoin1.getText().toString());
        assertEquals("1000 Coin", redeeem.paytmCoin4.getText().toString());
        assertEquals("84 Coin", redeeem.paypalCoin1.getText().toString());

        redeem(redeeem, "");
        assertEquals("submit box is empty", ShadowToast.getTextOfLatestToast());
        redeem(redeeem, "asha@upi");
        // Paying 35 of 40 coins leaves 5, both shown and stored. The repeat ends in "Sorry."
        // because 5 is below 35.
        Backend.await(() -> Backend.title().equals("Thank You !"));
        assertEquals("5", redeeem.mainBalance.getText().toString());
        assertEquals("5", redeeem.wallet.getUserAmount());
        redeem(redeeem, "asha@upi");
        Backend.await(() -> Backend.title().equals("Sorry."));
    }
}
