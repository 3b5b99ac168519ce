/*
 * Checks AndroidUtils helpers under Robolectric. It covers boxing of Kotlin class references,
 * launching an ad overlay from a parcel, and small numeric, locale, hex, input-source and
 * interrupt helpers. The overlay checks read started activities from the application's shadow and
 * count how often the lambdas set on the parcel run.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import ads.VersionInfo;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import java.util.Locale;
import kotlin.jvm.internal.ClassReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.LaunchInfo;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    /**
     * Wraps a Java class in a Kotlin ClassReference and converts it back through toJavaClass.
     */
    private static Class<?> wrap(Class<?> c) {
        return AndroidUtils.toJavaClass(new ClassReference(c));
    }

    @Test
    public void toJavaClassBoxesPrimitives() {
        Class<?>[] p = {double.class, int.class, byte.class, char.class, long.class, void.class, boolean.class, float.class, short.class};
        Class<?>[] w = {Double.class, Integer.class, Byte.class, Character.class, Long.class, Void.class, Boolean.class, Float.class, Short.class};
        // Each primitive, void included, comes back as its wrapper; a non-primitive such as String
        // is returned unchanged.
        for (int i = 0; i < p.length; i++) assertEquals(w[i], wrap(p[i]));
        assertEquals(String.class, wrap(String.class));
    }

    /**
     * Reads the started intent from the application's shadow, so launches from an Activity and
     * from the Application are both seen here.
     */
    private static Intent open(Context c, AdOverlayInfoParcel p) {
        AndroidUtils.openAdOverlay(c, p, true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openAdOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        // One counter slot for each of the three lambdas set below.
        int[] n = new int[3];
        AdOverlayInfoParcel p = new AdOverlayInfoParcel();
        p.r = 4;
        p.i = () -> n[0]++;
        p.F = () -> n[1]++;
        p.p = () -> n[2]++;
        p.k = () -> a;
        p.b = new LaunchInfo();
        p.b.intent = new Intent("go");
        p.b.useActivityContext = true;
        // With a launch intent set, the call starts that intent, action "go", and runs each
        // counted lambda exactly once.
        assertEquals("go", open(app, p).getAction());
        assertArrayEquals(new int[] {1, 1, 1}, n);

        // Once j and t are also set, the started intent targets the ad activity with both boolean
        // extras on. The counts stay at one, so the lambdas do not run again.
        p.j = new overlay.OverlayListener() {};
        p.t = new VersionInfo(true);
        Intent i = open(app, p);
        assertEquals("com.google.android.gms.ads.AdActivity", i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(i.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // Started from the Application context, the intent carries FLAG_ACTIVITY_NEW_TASK; started
        // from an Activity, it does not.
        assertNotEquals(0, i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(0, open(a, p).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertArrayEquals(new int[] {1, 1, 1}, n);
    }

    @Test
    public void helpers() {
        // Each byte becomes two lowercase hex digits of its unsigned value: 15 gives "0f", -1
        // gives "ff" and 16 gives "10".
        assertEquals("0fff10", AndroidUtils.toHex(new byte[] {15, -1, 16}));
        // Legacy codes in, iw and ji map to id, he and yi. Chinese keeps its region as "zh-TW",
        // while fr-FR drops its region and gives "fr".
        String[][] cases = {{"in", "", "id"}, {"iw", "", "he"}, {"ji", "", "yi"}, {"zh", "TW", "zh-TW"}, {"fr", "FR", "fr"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0], c[1]));
            assertEquals(c[2], new AndroidUtils().getLanguageCode());
        }
        assertEquals(1, AndroidUtils.clamp(0, 1, 5));
        assertEquals(5, AndroidUtils.clamp(9, 1, 5));
        assertEquals(3, AndroidUtils.clamp(3, 1, 5));
        // lerp gives 0 + (8 - 0) * 0.25 = 2, and the distance from (1,1) to (4,5) is sqrt(3² + 4²)
        // = 5.
        assertEquals(2f, AndroidUtils.lerp(0, 8, 0.25f), 0);
        assertEquals(5f, AndroidUtils.distance(1, 1, 4, 5), 0);
        MotionEvent e = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        e.setSource(0x1002);
        // A match needs every asked bit to be set: 0x1002 & 0x3002 is 0x1002, not 0x3002, so the
        // second check is false.
        assertTrue(AndroidUtils.isFromSource(e, 0x1002));
        assertFalse(AndroidUtils.isFromSource(e, 0x3002));
        // Only an InterruptedException sets the thread's interrupt flag again.
        // Thread.interrupted() reads the flag and clears it, so the thread ends the test
        // uninterrupted.
        AndroidUtils.restoreInterruptFlag(new RuntimeException());
        assertFalse(Thread.interrupted());
        AndroidUtils.restoreInterruptFlag(new InterruptedException());
        assertTrue(Thread.interrupted());
    }
}
