/*
 * Runs the MB captcha task screen after a full sign-in against a server started with chosen
 * settings. The first test covers the captcha limit and the break that follows it. The second
 * covers the install task, which pays only after a long enough time away. Helpers submit a captcha
 * or confirm the latest SweetAlertDialog, idling the main looper so effects land before checks.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.MBDataMain;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class MbTaskTest {
    private RewardsServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static void submit(MBDataMain mb, CharSequence captcha) {
        mb.captchaInput.setText(captcha);
        mb.captchaSubmitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest dialog must be a SweetAlertDialog, or the cast throws.
     */
    private static void confirm() {
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void captchasEarnCoinsUntilTheLimitThenABreakRuns() throws Exception {
        // A limit of 1 lets one right captcha reach it, and break_time 1 keeps the break short
        // enough to wait out below.
        server = Backend.start("app_install_number", "99", "captcha_count_limit", "1", "break_time", "1");
        Backend.signIn();
        MBDataMain mb = Backend.openTask().get();
        // At first the balance shows with a rupee sign; once the server updates it, it shows as a
        // bare number.
        assertEquals("₹0", mb.balanceText.getText().toString());
        assertEquals("0 / 1", mb.captchaLimitText.getText().toString());

        submit(mb, "x");
        assertEquals("MB Not Sold", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // Typing back the displayed captchaText is the right answer.
        submit(mb, mb.captchaText.getText());
        assertEquals("MB Sold Out", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        confirm();
        assertTrue(mb.interstitialAd.dialog.isShowing());
        // Count and balance change only after the server replies, so the test waits on the looper.
        Backend.await(() -> mb.captchaLimitText.getText().toString().equals("1 / 1"));
        assertEquals("5", mb.balanceText.getText().toString());
        assertEquals("5", mb.pointsStore.getUserAmount());

        // At the limit, submits first start a break, then report it running, and after the 1100 ms
        // sleep end it and reset the count.
        submit(mb, mb.captchaText.getText());
        Backend.await(() -> Backend.title().equals("Time Started!"));
        submit(mb, mb.captchaText.getText());
        Backend.await(() -> Backend.title().equals("Time Running!"));
        Thread.sleep(1100);
        submit(mb, mb.captchaText.getText());
        Backend.await(() -> Backend.title().equals("Good!"));
        assertEquals("0 / 1", mb.captchaLimitText.getText().toString());

        Backend.goOffline();
        MBDataMain offline = Backend.openTask().get();
        // Without a network, a wrong entry is still refused with the same message.
        submit(offline, "x");
        assertEquals("MB Not Sold", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    /** Right captcha, the install dialog's ad, a tap on it, and back after some seconds away. */
    private static void installAndComeBack(ActivityController<MBDataMain> controller, int seconds) {
        MBDataMain mb = controller.get();
        submit(mb, mb.captchaText.getText());
        confirm();
        // Taps the install button, then clicks the ad's first content view; the activity is then
        // stopped while the clock moves on to count as time away.
        ShadowDialog.getLatestDialog().findViewById(R.id.__bt_app_install).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ad = mb.interstitialAd.dialog.findViewById(android.R.id.content);
        ad.getChildAt(0).performClick();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.restart().resume();
    }

    @Test
    public void installTaskPaysOnlyAfterFortySecondsAway() throws Exception {
        // Install number 0 makes a right captcha lead to the install dialog.
        server = Backend.start("app_install_number", "0");
        Backend.signIn();
        ActivityController<MBDataMain> controller = Backend.openTask();
        MBDataMain mb = controller.get();
        // Five seconds away fails the task; 41 seconds pays it and raises the balance to 5.
        installAndComeBack(controller, 5);
        assertEquals("Task failed!", Backend.title());
        confirm();
        installAndComeBack(controller, 41);
        assertEquals("Your Task Is Succesfull", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        confirm();
        Backend.await(() -> mb.balanceText.getText().toString().equals("5"));
    }
}
