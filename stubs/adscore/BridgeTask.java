// Stand-in for the Google Mobile Ads SDK's bridge task: only the members this app calls.
package adscore;

/** Posted to run on a bridge: it passes the bridge the event ("task", kind). */
public final class BridgeTask implements Runnable {
    public final EventBridge bridge;
    public final int kind;

    public BridgeTask(EventBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        bridge.onEvent("task", Integer.toString(kind));
    }
}
