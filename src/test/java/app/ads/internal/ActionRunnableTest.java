/*
 * Runs ActionRunnable with each action kind, 0 to 3, against a matching target. Kind 0 copies the
 * context's package name. Kind 1 posts a "task: <kind>" event to the main looper, and only when a
 * listener is set. Kind 2 calls the owner's callback with the argument and false. Kind 3 times out
 * an unfinished InitTracker.
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import adscore.*;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void kinds() {
        Context c = RuntimeEnvironment.getApplication();
        ContextWorker w = new ContextWorker();
        w.context = c;
        // Kind 0 reads the package name from the worker's own context field.
        new ActionRunnable(w, 0).run();
        assertEquals(c.getPackageName(), w.packageName);

        EventSource s = new EventSource();
        // With no listener set, kind 1 must finish without an error.
        new ActionRunnable(s, 1).run();
        EventBridge b = new EventBridge();
        s.listener = b;
        b.tracker.record("old");
        new ActionRunnable(s, 1).run();
        // The event is not recorded synchronously, and the earlier "old" entry no longer appears.
        assertEquals(List.of(), b.tracker.events);
        // The event shows up only after the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("task: 1"), b.tracker.events);

        List<Object> log = new ArrayList<>();
        new ActionRunnable(new DeferredCall(new CallOwner((a, i) -> log.add(a + "" + i)), "x"), 2).run();
        assertEquals(List.of("xfalse"), log);

        log.clear();
        InitTracker t = new InitTracker((a, st) -> log.add(a + st), (a, e) -> log.add(e));
        // Advancing the clock by 5000 ms between building the tracker and running it makes the
        // measured latency exactly 5000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        new ActionRunnable(t, 3).run();
        String ads = "com.google.android.gms.ads.MobileAds";
        // The status callback receives the MobileAds adapter name with "timeout", and the error
        // callback receives "timeout".
        assertEquals(List.of(ads + "timeout", "timeout"), log);
        AdapterStatus st = t.statuses.get(ads);
        assertFalse(st.ready);
        assertEquals("Timeout.", st.description);
        assertEquals(5000, st.latency);
        assertNotNull(t.future.error);
        InitTracker done = new InitTracker(null, null);
        done.finished = true;
        // A finished tracker is left alone and its future gets no error.
        new ActionRunnable(done, 3).run();
        assertNull(done.future.error);
    }
}
