/*
 * Exercises MultiCallback, which picks its behavior from the target type and kind. Consumer kinds
 * pass a session, a config or a stored state. A response monitor records status and latency only
 * while the responseStatsEnabled flag is on. Task completion maps to cancel, value or error. A
 * component graph runs its steps in order. Futures fail with the given cause, and fromBytes builds
 * one entry per byte.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import adsclient.ClientConfig;
import adsclient.ClientSettings;
import adscore.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    @Test
    public void kinds() throws Exception {
        JsSessionProvider sp = new JsSessionProvider();
        // Kind 1 completes the provider's session future with the engine's session value.
        new MultiCallback(sp, 1).accept((JsEngine) () -> "s");
        assertEquals("s", sp.sessionFuture.get());
        ClientConfig cfg = new ClientConfig();
        Object[] got = new Object[1];
        new MultiCallback(cfg, 2).accept((ConfigReceiver) x -> got[0] = x);
        assertSame(cfg, got[0]);
        StateHolder h = new StateHolder();
        h.state = 3;
        new MultiCallback(h, 0).accept((StateListener) x -> got[0] = x);
        assertEquals(3, got[0]);

        ResponseMonitor mon = new ResponseMonitor();
        MultiCallback m = new MultiCallback(mon, 0);
        AdResponse ok = new AdResponse(new AdResult(new ResponseInfo(200, 7)));
        Exception e404 = new Exception("Received error HTTP response code: 404");
        // With the flag off, neither success nor failure may change the stats.
        ClientSettings.instance.flags.values.put(Flags.responseStatsEnabled.key, false);
        m.onSuccess(ok);
        m.onFailure(e404);
        assertEquals(0, mon.stats.statusCode);
        assertEquals(0, mon.stats.latency);
        ClientSettings.instance.flags.values.put(Flags.responseStatsEnabled.key, true);
        m.onSuccess(ok);
        // Both status and latency come from the response info, here (200, 7).
        assertEquals(200, mon.stats.statusCode);
        assertEquals(7, mon.stats.latency);
        m.onFailure(e404);
        // The status is parsed from the number after "response code: ", and the latency stays at
        // the earlier 7.
        assertEquals(404, mon.stats.statusCode);
        m.onFailure(new Exception("Received error HTTP response code: x"));
        // A non-numeric code leaves the last status in place.
        assertEquals(404, mon.stats.statusCode);
        assertEquals(7, mon.stats.latency);
    }

    @Test
    public void completionRefreshAndErrors() {
        PendingResult p = new PendingResult();
        MultiCallback m = new MultiCallback(p, 0);
        m.onComplete(Tasks.forCanceled());
        assertTrue(p.cancelled);
        m.onComplete(Tasks.forResult("v"));
        assertEquals("v", p.value);
        Exception e = new Exception();
        m.onComplete(Tasks.forException(e));
        assertSame(e, p.error);
        // A task that has not completed is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> m.onComplete(new TaskCompletionSource<>().getTask()));

        List<String> log = new ArrayList<>();
        MultiCallback g = new MultiCallback(new ComponentGraph() {
            public Runnable firstStep() { return () -> log.add("1"); }
            public Runnable secondStep() { return () -> log.add("2"); }
            public AdController controller() { return () -> log.add("ready"); }
        }, 0);
        g.refresh();
        g.handleEvent();
        // refresh and handleEvent together run the first step, then the second step, then the
        // controller.
        assertEquals(List.of("1", "2", "ready"), log);

        ResultFuture f = new ResultFuture();
        RequestFailure fail = new RequestFailure();
        new MultiCallback(f, 0).onError(fail);
        // The future fails with an ExecutionException whose cause is the exact failure passed in.
        assertSame(fail, assertThrows(ExecutionException.class, f::get).getCause());
        assertEquals(3, MultiCallback.fromBytes(new byte[3]).size());
    }
}
