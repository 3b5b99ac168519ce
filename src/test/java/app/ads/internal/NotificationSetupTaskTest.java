/*
 * Runs NotificationSetupTask's three kinds. Kind 0 links the debug request. Kind 1 resumes a
 * view's ad manager when one is set. Kind 2 sets Google Play services as the notification
 * delegate, and the manifest opt-out only applies once the stored messaging preferences are
 * cleared.
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import adsclient.RemoteAdManager;
import adsview.BaseAdView;
import com.google.firebase.messaging.FirebaseMessaging;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSetupTaskTest {
    @Test
    public void kinds() {
        Context c = RuntimeEnvironment.getApplication();
        // A null code still creates the link checked below.
        new NotificationSetupTask(new DebugLinkRequest(c, "k", "t", null), 0).run();
        assertTrue(new DebugSignalManager().verifyLink(c, "k", "t"));

        BaseAdView v = new BaseAdView(c);
        // No ad manager is set yet, so this run must be a no-op without an error.
        new NotificationSetupTask(v, 1).run();
        int[] n = new int[2];
        v.controller.adManager = new RemoteAdManager() {
            public void resume() { n[0]++; }
            public void destroy() { n[1]++; }
        };
        new NotificationSetupTask(v, 1).run();
        // Kind 1 resumes the manager once and never destroys it.
        assertArrayEquals(new int[] {1, 0}, n);

        NotificationManager nm = c.getSystemService(NotificationManager.class);
        SharedPreferences fp = c.getSharedPreferences("com.google.firebase.messaging", 0);
        FirebaseMessaging fm = new FirebaseMessaging(c);
        new NotificationSetupTask(fm, 2).run();
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        Bundle md = new Bundle();
        md.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        shadowOf(c.getPackageManager()).getInternalMutablePackageInfo(c.getPackageName()).applicationInfo.metaData = md;
        // The manifest now disables delegation, yet the delegate stays while the messaging
        // preferences keep their content.
        new NotificationSetupTask(fm, 2).run();
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        fp.edit().clear().commit();
        new NotificationSetupTask(fm, 2).run();
        // With the preferences cleared, the manifest flag applies and the delegate is removed.
        assertNull(nm.getNotificationDelegate());
    }
}
