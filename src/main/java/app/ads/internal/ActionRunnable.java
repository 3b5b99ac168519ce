/*
 * Runs one action picked by kind, casting target to the type that action expects, so each kind
 * must be paired with a matching target. Kind 0 refreshes a worker, kind 1 resets and re-posts an
 * event bridge, kind 2 applies a deferred argument, and every other kind fires an initialization
 * timeout.
 */
package app.ads.internal;

import android.os.SystemClock;

import adscore.BridgeTask;
import adscore.DeferredCall;
import adscore.EventBridge;
import adscore.EventListener;
import adscore.EventSource;
import adscore.InitTracker;

import adsruntime.AdsRuntime;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((ContextWorker) this.target).refresh();
                return;
            case 1:
                // Nothing happens when no listener is set; a listener that is set must be an
                // EventBridge or the cast fails.
                EventListener listener = ((EventSource) this.target).listener;
                if (listener != null) {
                    EventBridge bridge = (EventBridge) listener;
                    bridge.tracker.reset();
                    MainThreadUtil.handler.post(new BridgeTask(bridge, 1));
                    return;
                }
                return;
            case 2:
                DeferredCall call = (DeferredCall) this.target;
                call.owner.target.apply(call.argument, false);
                return;
            default:
                InitTracker tracker = (InitTracker) this.target;
                // Holding the tracker's monitor makes the finished check and the timeout reporting
                // one step against other code that locks the tracker, so a tracker that has
                // already finished is left untouched.
                synchronized (tracker) {
                    if (!tracker.finished) {
                        AdsRuntime.instance.clock.getClass();
                        // Elapsed time is milliseconds since startTime, narrowed to int; e.g.
                        // startTime 5000 and a current clock of 35000 records 30000.
                        tracker.recordStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.", (int) (SystemClock.elapsedRealtime() - tracker.startTime));
                        tracker.listener.onStatus("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.logger.logEvent("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.future.reject(new Exception());
                    }
                }
                return;
        }
    }
}
