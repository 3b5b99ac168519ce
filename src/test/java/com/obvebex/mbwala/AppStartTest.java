/*
 * Boots the app from the package manager's launch intent and walks it from the splash through
 * login to the intro screen, printing each screen's class name. Backend starts the server and
 * points the app at it. Its helpers add the device account, tap login and run the signed-in
 * splash, keeping the main looper and the started-activity queue in step.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;
import com.obvebex.mbwala.activity.NewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RewardsServer;

/**
 * Starts the app from its launcher entry, as the phone does, against the stand-in rewards server,
 * and prints each screen it reaches: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Assigned by the test and stopped after it, so each run uses the server it started.
     */
    private RewardsServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsLoginAfterTheSplashThenSignsInToTheIntro() throws Exception {
        server = Backend.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obvebex.mbwala");
        // The launcher class comes from the launch intent's component, so the test follows the
        // manifest instead of naming the splash class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print(splash);

        // After 1900 ms nothing has started, and 100 ms more starts Login, so the splash delay is
        // over 1.9 s and at most 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.next(splash, Login.class);
        print(Robolectric.buildActivity(Login.class).setup().get());

        Backend.addGoogleAccount();
        Login login = Backend.tapLogin();
        // Login stores the account's email as user_id in the user_info preferences.
        assertEquals(Backend.EMAIL, login.getSharedPreferences("user_info", 0).getString("user_id", null));
        Backend.next(login, LogInKeBaad.class);
        LogInKeBaad signedIn = Backend.splash();
        print(signedIn);
        // The intent the signed-in splash sent is used to build the intro, so the screen gets the
        // extras it was started with.
        print(Robolectric.buildActivity(NewActivity.class, Backend.next(signedIn, NewActivity.class)).setup().get());
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
    }
}
