// Stand-in for the Google Mobile Ads SDK's initialization tracker: only the members this app
// calls.
package adscore;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** State of one MobileAds initialization, started when the tracker is made. */
public final class InitTracker {
    public boolean finished;

    /** SystemClock.elapsedRealtime() when the tracker was made. */
    public final long startTime = SystemClock.elapsedRealtime();

    public final Map<String, AdapterStatus> statuses = new HashMap<>();
    public final InitFuture future = new InitFuture();
    public final InitListener listener;
    public final EventLogger logger;

    public InitTracker(InitListener listener, EventLogger logger) {
        this.listener = listener;
        this.logger = logger;
    }

    /** Keeps the adapter's status, replacing any earlier one. */
    public synchronized void recordStatus(String adapter, boolean ready, String description, int latency) {
        statuses.put(adapter, new AdapterStatus(ready, description, latency));
    }
}
