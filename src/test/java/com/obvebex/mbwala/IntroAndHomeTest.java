/*
 * Checks the intro screen and the home screen. Taps go through helpers that click, run the main
 * looper and return the next activity started. That intent is then matched by class, or as a view
 * of a string resource's link. Each of the intro's seven cards shows a dialog. The home screen's
 * join dialog stops appearing once it has been used.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obvebex.mbwala.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroAndHomeTest {

    /**
     * Looks the view up by id and taps it through the helper below.
     */
    static Intent tap(Activity a, int id) {
        return tap(a, a.findViewById(id));
    }

    static Intent tap(Activity a, View v) {
        v.performClick();
        // The looper is idled so posted click work has run before the started activity is read;
        // null means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void opens(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    /**
     * A link tap sends ACTION_VIEW whose data equals the text of the given string resource.
     */
    static void views(int url, Activity a, Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.getString(url), i.getDataString());
    }

    @Test
    public void introCardsShowSkipDialogWhoseSkipAndBannerOpenHomeAndVideo() {
        NewActivity a = Robolectric.buildActivity(NewActivity.class).setup().get();
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7};
        // Cards start nothing and only show a dialog. Each dialog is dismissed so that the next
        // card's dialog is the latest.
        for (int card : cards) {
            assertNull(tap(a, card));
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.dismiss();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // The last card's dialog is shown again to try its two buttons, each of which also
        // dismisses it.
        d.show();
        opens(MainActivity.class, tap(a, d.findViewById(R.id.skiptext)));
        assertFalse(d.isShowing());
        d.show();
        views(R.string.howtowork, a, tap(a, d.findViewById(R.id.videobanner)));
        assertFalse(d.isShowing());
        opens(MainActivity.class, tap(a, R.id.skipto));
    }

    @Test
    public void homeShowsTelegramDialogUntilJoinedAndCardsOpenTheirScreensAndLinks() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        views(R.string.telegram_link, a, tap(a, d.findViewById(R.id.jointelegrsm)));
        assertFalse(d.isShowing());
        // After joining, a new home instance shows no dialog, so the latest one is still the
        // first.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(d, ShadowDialog.getLatestDialog());

        opens(DemoMbActivity.class, tap(a, R.id.mbgame));
        opens(TextToEmoji.class, tap(a, R.id.texttoemoji));
        opens(TextRepeater.class, tap(a, R.id.textrepeater));
        opens(ShayariWala.class, tap(a, R.id.loveshayari));
        views(R.string.howtowork, a, tap(a, R.id.helpme));
        views(R.string.Policy, a, tap(a, R.id.privacy));
        views(R.string.telegram_link, a, tap(a, R.id.jointelegram));
    }
}
