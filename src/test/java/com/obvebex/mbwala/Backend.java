package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.obvebex.mbwala.activity.MBDataMain;

import helper.AppConfig;

import java.io.IOException;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.RewardsServer;

/**
 * The stand-in rewards server for a test, with the app pointed at it, and the steps a user takes
 * to reach it.
 */
public final class Backend {
    public static final String EMAIL = "asha@example.com";

    /**
     * Settings come in key, value pairs; an odd count throws on the last key, which has no value.
     */
    public static RewardsServer start(String... settings) throws IOException {
        Properties overrides = new Properties();
        for (int i = 0; i < settings.length; i += 2) {
            overrides.setProperty(settings[i], settings[i + 1]);
        }
        RewardsServer server = RewardsServer.start(overrides);
        // Both URLs point at the same server, so every call the app makes lands on it.
        AppConfig.backendUrl = server.url();
        AppConfig.rewardsUrl = server.url();
        return server;
    }

    /** Runs the main looper until the server's reply has done what is expected. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, because the reply arrives off the main
        // thread and posts back to the looper; the final assert fails if it never happens.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void addGoogleAccount() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(EMAIL, "com.google"));
    }

    public static void goOffline() {
        // A null active network makes the app see no connection at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Taps Login with the device's Google account and waits for the reply. */
    public static Login tapLogin() throws InterruptedException {
        // Drops intents from earlier steps so next() only sees what this login starts.
        clearStartedActivities();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.loginButton.performClick();
        // The progress dialog closes once the reply is handled, whether it succeeded or failed.
        await(() -> !login.progressDialog.isShowing());
        return login;
    }

    /** Runs the splash past its 2-second wait until it has moved on or shows a dialog. */
    public static LogInKeBaad splash() throws InterruptedException {
        clearStartedActivities();
        // Keeps the dialog that was already showing, so it is not taken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        LogInKeBaad splash = Robolectric.buildActivity(LogInKeBaad.class).setup().get();
        // Moves the clock past the 2-second delay; the network reply still has to be awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != before);
        return splash;
    }

    /** Registers the device's account and saves the server's settings, as a first start does. */
    public static void signIn() throws InterruptedException {
        addGoogleAccount();
        tapLogin();
        splash();
    }

    /** The MB task screen once its 2-second wait has read the stored settings. */
    public static ActivityController<MBDataMain> openTask() {
        ActivityController<MBDataMain> controller = Robolectric.buildActivity(MBDataMain.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller;
    }

    /** The title of the latest dialog when it is a SweetAlertDialog, else "". */
    public static String title() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog or another kind gives "", so title checks in await just stay false.
        return dialog instanceof SweetAlertDialog ? ((SweetAlertDialog) dialog).getTitleText() : "";
    }

    /** Started activities are kept app-wide: forget those of earlier steps. */
    public static void clearStartedActivities() {
        // Each call removes the intent it returns, so looping until null empties the list.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    public static Intent next(Activity activity, Class<?> expected) {
        // Intents carry only the component's class name, so the name is compared; if nothing was
        // started this throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
