/*
 * Runs TroubleshootTask's three kinds. Kind 0 links the debug request only once linkDevice was
 * called, toasts the outcome, and keeps the first stored code. Kind 1 destroys a view's ad
 * manager. Kind 2 schedules a messaging sync unless the stored auto_init is false.
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import adsclient.RemoteAdManager;
import adsruntime.AdsRuntime;
import adsview.BaseAdView;
import com.google.firebase.messaging.FirebaseMessaging;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TroubleshootTaskTest {
    private static String toast() {
        // Toasts are posted to the main thread, so the looper is drained before reading the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void kinds() {
        Context c = RuntimeEnvironment.getApplication();
        DebugSignalManager m = AdsRuntime.instance.debugSignals;
        // debugSignals is a shared runtime singleton, so its linked state is reset before the
        // test.
        m.linked = false;
        SharedPreferences sp = c.getSharedPreferences(DebugSignalManager.PREFS, 0);
        DebugLinkRequest r = new DebugLinkRequest(c, "k", "t", "one");
        new TroubleshootTask(r, 0).run();
        assertFalse(m.isLinked());
        assertTrue(toast().contains("not linked"));
        r.linkDevice(c);
        new TroubleshootTask(r, 0).run();
        assertTrue(m.isLinked());
        assertTrue(toast().contains("successfully linked"));
        assertEquals("one", sp.getString("code:k:t", null));
        new TroubleshootTask(new DebugLinkRequest(c, "k", "t", "two"), 0).run();
        // A later request for the same key and tag does not overwrite the stored "one".
        assertEquals("one", sp.getString("code:k:t", null));

        BaseAdView v = new BaseAdView(c);
        int[] n = new int[2];
        v.controller.adManager = new RemoteAdManager() {
            public void resume() { n[0]++; }
            public void destroy() { n[1]++; }
        };
        new TroubleshootTask(v, 1).run();
        // This is the reverse of NotificationSetupTask's kind 1: destroy is called once and resume
        // never.
        assertArrayEquals(new int[] {0, 1}, n);

        FirebaseMessaging fm = new FirebaseMessaging(c);
        c.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit();
        new TroubleshootTask(fm, 2).run();
        // Stored auto_init false stops the sync from being scheduled.
        assertFalse(fm.syncScheduledOrRunning);
        c.getSharedPreferences("com.google.firebase.messaging", 0).edit().clear().commit();
        new TroubleshootTask(fm, 2).run();
        // Once the preferences are cleared, the default auto-init applies and a sync is scheduled.
        assertTrue(fm.syncScheduledOrRunning);
    }
}
