/*
 * Drives the demo captcha screen. An empty entry and the sample entry are handled without a result
 * dialog. Real guesses show a result dialog whose confirm button brings up an interstitial, draws
 * a new captcha and clears the input.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.DemoMbActivity;
import com.obvebex.mbwala.activity.MBDataMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemoCaptchaTest {

    /**
     * getLatestDialog keeps the last dialog ever shown. Before any guess, null therefore means no
     * SweetAlertDialog has appeared at all.
     */
    static SweetAlertDialog submit(DemoMbActivity a, String s) {
        a.captchaInput.setText(s);
        a.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() instanceof SweetAlertDialog d ? d : null;
    }

    static void confirm(DemoMbActivity a, SweetAlertDialog d, String title, String text) {
        assertEquals(title, d.getTitleText());
        assertEquals(text, d.getContentText());
        String old = a.captchaText.getText().toString();
        // The current ad dialog is kept so the check below can see that confirming shows a new
        // one.
        Dialog ad = a.interstitialAd.dialog;
        d.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, a.interstitialAd.dialog);
        assertTrue(a.interstitialAd.dialog.isShowing());
        a.interstitialAd.dialog.dismiss();
        // Dismissing the ad leaves it ready for the next showing.
        assertTrue(a.interstitialAd.isReady());
        assertNotEquals(old, a.captchaText.getText().toString());
        assertEquals("", a.captchaInput.getText().toString());
    }

    @Test
    public void submitChecksTheEntryJudgesTheCaptchaAndShowsAds() {
        DemoMbActivity a = Robolectric.buildActivity(DemoMbActivity.class).setup().get();
        assertNull(submit(a, ""));
        assertEquals("Wrong ! Enter Like 12345", ShadowToast.getTextOfLatestToast());
        // The sample entry from the hint opens MBDataMain instead of being judged.
        assertNull(submit(a, "12345"));
        assertEquals(MBDataMain.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        confirm(a, submit(a, "1234"), "Opps!", "Your Captcha is incorrect");
        a.captchaText.setText("99"); // never drawn, so the next draw differs
        confirm(a, submit(a, "99"), "Nice", "Correct Captcha Entry");

        // Going back shows the interstitial and finishes the activity in the same step.
        a.onBackPressed();
        assertTrue(a.interstitialAd.dialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
