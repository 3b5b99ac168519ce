// Stand-in for the Google Mobile Ads SDK's event bridge: only the members this app calls.
package adscore;

/** Listener that records each event it gets in its tracker, as "tag: payload". */
public class EventBridge implements EventListener {
    public final EventTracker tracker = new EventTracker();

    public void onEvent(String tag, String payload) {
        tracker.record(tag + ": " + payload);
    }
}
