/*
 * Checks ReportingHandler's crash reporting. With reporting on, an Error from a message is logged
 * under "CrashReporter" and rethrown. A RuntimeException in handleMessage is logged under "Ads"
 * and swallowed. With no flag store, the Error is still rethrown but is not logged again.
 */
package app.ads.internal;

import static org.junit.Assert.*;

import android.os.Looper;
import android.os.Message;
import adsclient.ClientSettings;
import adscore.CrashFlags;
import adscore.FlagStore;
import adsruntime.AdsRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportingHandlerTest {
    @Test
    public void reports() {
        // The error reporter needs a context to log through, and it is shared runtime state.
        AdsRuntime.instance.errorReporter.context = RuntimeEnvironment.getApplication();
        ClientSettings.instance.flags.values.put(CrashFlags.reportingEnabled.key, true);
        ReportingHandler h = new ReportingHandler(Looper.getMainLooper());
        Error err = new Error();
        // The three-argument obtain puts the Runnable in Message.obj, not in the callback, so the
        // handler's own code runs it.
        Message m = Message.obtain(h, 0, (Runnable) () -> { throw err; });
        assertSame(err, assertThrows(Error.class, () -> h.dispatchMessage(m)));
        assertSame(err, ShadowLog.getLogsForTag("CrashReporter").get(0).throwable);

        RuntimeException ex = new RuntimeException();
        // Nothing is expected to be thrown here, unlike the Error case.
        h.handleMessage(Message.obtain(h, 0, (Runnable) () -> { throw ex; }));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertSame(ex, item.throwable);
        assertTrue(item.msg.contains("AdMobHandler.handleMessage"));

        FlagStore flags = ClientSettings.instance.flags;
        ClientSettings.instance.flags = null;
        try {
            assertSame(err, assertThrows(Error.class, () -> h.dispatchMessage(m)));
        } finally {
            ClientSettings.instance.flags = flags;
        }
        // The count is still 1, so the run without flags added no report.
        assertEquals(1, ShadowLog.getLogsForTag("CrashReporter").size());
    }
}
