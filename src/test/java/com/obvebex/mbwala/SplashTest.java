/*
 * Steps the signed-in splash screen through the server flags it reads on each start. With no flag
 * set, it saves the settings and opens the intro. An update flag shows a dialog whose cancel or
 * back button goes on, and which can be made uncancellable. A maintenance flag stops the app.
 * Flags are changed on server.settings between runs, and the next splash picks them up.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.NewActivity;

import app.settings.SettingsDatabaseHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private RewardsServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void savedUserGetsSettingsThenTheServerFlagsDecideTheNextScreen() throws Exception {
        server = Backend.start("captcha_count_limit", "7", "current_app_version", "15");
        Backend.signIn();
        LogInKeBaad splash = Backend.splash();
        Backend.next(splash, NewActivity.class);
        // The server's settings are saved locally, so the limit set at start reads back as "7".
        assertEquals("7", new SettingsDatabaseHelper(splash).getCaptchaCountLimit());

        server.settings.setProperty("show_update_app", "1");
        splash = Backend.splash();
        SweetAlertDialog update = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update available", update.getTitleText());
        update.getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        Backend.next(splash, NewActivity.class);
        splash = Backend.splash();
        // Backing out of the update dialog also goes on to the intro after a second of idling.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.next(splash, NewActivity.class);

        // With update_cancellable 0, cancel is hidden, and confirming opens the store page while
        // the splash stays open.
        server.settings.setProperty("update_cancellable", "0");
        splash = Backend.splash();
        update = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(View.VISIBLE, update.getButton(SweetAlertDialog.BUTTON_CANCEL).getVisibility());
        update.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals("market://details?id=com.obvebex.mbwala", shadowOf(splash).getNextStartedActivity().getDataString());
        assertFalse(splash.isFinishing());

        server.settings.setProperty("show_update_app", "0");
        server.settings.setProperty("show_under_maintenance", "1");
        splash = Backend.splash();
        SweetAlertDialog maintenance = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("We are making things better.", maintenance.getContentText());
        // Confirming the maintenance message finishes the splash without starting anything.
        maintenance.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        server.settings.setProperty("show_under_maintenance", "0");
        // With show_vpn_connect set, the splash still opens the intro.
        server.settings.setProperty("show_vpn_connect", "1");
        Backend.next(Backend.splash(), NewActivity.class);
    }
}
