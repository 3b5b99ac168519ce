// Stand-in for the Google Mobile Ads SDK's event tracker: only the members this app calls.
package adscore;

import java.util.ArrayList;
import java.util.List;

/** Events seen since the last reset, oldest first. */
public final class EventTracker {
    public final List<String> events = new ArrayList<>();

    public synchronized void record(String event) {
        events.add(event);
    }

    public synchronized void reset() {
        events.clear();
    }
}
