// Stand-in for the Google Mobile Ads SDK's adapter status: only the members this app calls.
package adscore;

/** One adapter's initialization result as InitTracker records it. */
public final class AdapterStatus {
    public final boolean ready;
    public final String description;

    /** Milliseconds from the start of initialization. */
    public final int latency;

    public AdapterStatus(boolean ready, String description, int latency) {
        this.ready = ready;
        this.description = description;
        this.latency = latency;
    }
}
