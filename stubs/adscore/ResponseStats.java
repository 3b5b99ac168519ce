// Stand-in for the Google Mobile Ads SDK's response stats: only the members this app calls.
package adscore;

/** Last status code and latency, each guarded by its own lock. */
public final class ResponseStats {
    public final Object codeLock = new Object();
    public final Object timeLock = new Object();
    public int statusCode;
    public long latency;
}
