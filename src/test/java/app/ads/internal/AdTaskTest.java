/*
 * Covers AdTask's two constructors. The worker form stores the context. The source form forwards
 * "tag: payload" to the source's listener synchronously and does nothing while no listener is set.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import android.content.Context;
import adscore.EventBridge;
import adscore.EventSource;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTaskTest {
    @Test
    public void modes() {
        Context c = RuntimeEnvironment.getApplication();
        ContextWorker w = new ContextWorker();
        new AdTask(w, c).run();
        assertSame(c, w.context);
        EventSource s = new EventSource();
        // There is no listener yet, so this run must not throw.
        new AdTask(s, "t", "p").run();
        EventBridge b = new EventBridge();
        s.listener = b;
        new AdTask(s, "t", "p").run();
        // No looper idle is needed here, unlike ActionRunnable's kind 1.
        assertEquals(List.of("t: p"), b.tracker.events);
    }
}
