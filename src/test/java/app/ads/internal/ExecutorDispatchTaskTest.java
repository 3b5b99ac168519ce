/*
 * Checks that ExecutorDispatchTask queues work only for a linked device. Unlinked, it queues
 * nothing and toasts "not linked". Linked, it hands the executor one runnable that saves the code
 * under "code:<key>:<tag>".
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExecutorDispatchTaskTest {
    @Test
    public void queuesOnlyLinked() {
        Context c = RuntimeEnvironment.getApplication();
        List<Runnable> q = new ArrayList<>();
        DebugLinkRequest r = new DebugLinkRequest(c, "k", "t", "code");
        new ExecutorDispatchTask(r, q::add).run();
        // The toast is posted to the main thread, so the looper must idle before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(q.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not linked"));
        r.linkDevice(c);
        new ExecutorDispatchTask(r, q::add).run();
        // The code is stored only when the queued runnable runs, not at dispatch.
        q.get(0).run();
        // Key "k" and tag "t" give the preference key "code:k:t".
        assertEquals("code", c.getSharedPreferences(DebugSignalManager.PREFS, 0).getString("code:k:t", null));
    }
}
