// Stand-in for the Google Mobile Ads SDK's (Volley's) request base class: only the members this
// app calls.
package adscore;

import java.util.Map;

/** A request for a URL; subclasses parse and deliver the response and give headers and body. */
public abstract class HttpRequest {
    public final int method;
    public final String url;
    public final ErrorListener errorListener;

    public HttpRequest(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract ParsedResponse parseResponse(NetworkResponse response);

    public abstract void deliverResponse(Object result);

    public abstract Map getHeaders() throws RequestException;

    public abstract byte[] getBody() throws RequestException;
}
