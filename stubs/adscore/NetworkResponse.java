// Stand-in for the Google Mobile Ads SDK's (Volley's) network response: only the members this app
// calls.
package adscore;

import java.util.Map;

public final class NetworkResponse {
    public final byte[] data;

    /** Response headers by name; may be null. */
    public final Map<String, String> headers;

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
