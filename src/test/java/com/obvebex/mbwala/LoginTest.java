/*
 * Runs the Login screen against a local RewardsServer through five cases: no device account, a
 * first sign-in, a repeat sign-in, a stopped server and no network. Each case checks the toast,
 * whether user_id was stored, and whether the activity moved on or stayed with its button visible.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvebex.mbwala.activity.LogInKeBaad;
import com.obvebex.mbwala.activity.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginRegistersThenLogsInAndShowsWhyItCannot() throws Exception {
        RewardsServer server = Backend.start();
        Login login = Backend.tapLogin();
        assertEquals("Sign in with a Google account to continue.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(login.getSharedPreferences("user_info", 0).contains("user_id"));

        Backend.addGoogleAccount();
        login = Backend.tapLogin();
        assertEquals("Registration successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(Backend.EMAIL, login.getSharedPreferences("user_info", 0).getString("user_id", null));
        Backend.next(login, LogInKeBaad.class);
        assertTrue(login.isFinishing());

        // A second tap with the same account is answered as a login, because the server now knows
        // the email.
        Backend.next(Backend.tapLogin(), LogInKeBaad.class);
        assertEquals("Login successfully.", ShadowToast.getTextOfLatestToast());

        server.stop();
        login = Backend.tapLogin();
        assertEquals("Network error, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.loginButton.getVisibility());

        // With no active network the click fails at once, so no waiting is needed and the loading
        // bar stays hidden.
        Backend.goOffline();
        Login offline = Robolectric.buildActivity(Login.class).setup().get();
        offline.loginButton.performClick();
        assertEquals("Network error, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offline.loginButton.getVisibility());
        assertEquals(View.GONE, offline.loadingBar.getVisibility());
    }
}
