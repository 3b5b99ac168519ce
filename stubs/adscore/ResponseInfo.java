// Stand-in for the Google Mobile Ads SDK's HTTP details of an ad response: only the members this
// app calls.
package adscore;

public final class ResponseInfo {
    /** HTTP status code of the response. */
    public final int statusCode;

    /** Milliseconds the request took. */
    public final long latency;

    public ResponseInfo(int statusCode, long latency) {
        this.statusCode = statusCode;
        this.latency = latency;
    }
}
