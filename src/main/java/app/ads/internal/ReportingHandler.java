/*
 * Wraps message handling with two reporting paths: handleMessage sends Exceptions to the runtime's
 * error reporter without rethrowing, while dispatch sends any Throwable to CrashReporter and then
 * rethrows it so the caller still sees the failure.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import adscore.BaseHandler;
import adscore.CrashFlags;
import adsruntime.AdsRuntime;
import crashreport.CrashReporter;

/**
 * Handler that reports exceptions thrown while dispatching messages. Exceptions thrown from
 * {@link #handleMessage(Message)} are reported instead of being propagated.
 */
public final class ReportingHandler extends BaseHandler {

    public ReportingHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatch(Message msg) {
        try {
            super.dispatch(msg);
        } catch (Throwable e) {
            // Crash reporting needs the reporter's context; with a null context the throwable is
            // only rethrown.
            Context context = AdsRuntime.instance.errorReporter.context;
            if (context != null) {
                boolean enabled;
                try {
                    // An IllegalStateException while reading the flag counts as reporting
                    // disabled.
                    enabled = ((Boolean) CrashFlags.reportingEnabled.get()).booleanValue();
                } catch (IllegalStateException unused) {
                    enabled = false;
                }
                if (enabled) {
                    CrashReporter.report(context, e);
                }
            }
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
        } catch (Exception e) {
            AdsRuntime.instance.errorReporter.report(e, "AdMobHandler.handleMessage");
        }
    }
}
