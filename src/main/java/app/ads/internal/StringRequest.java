/*
 * Sends an HTTP request with an optional body and headers, and decodes the response bytes to a
 * string using the charset named in Content-Type. The string is delivered first to a
 * ResponseObserver and then into a StringListener future.
 */
package app.ads.internal;

import adscore.CacheEntry;
import adscore.CacheHeaderParser;
import adscore.ErrorListener;
import adscore.HttpRequest;
import adscore.NetworkResponse;
import adscore.ParsedResponse;
import adscore.RequestException;
import adscore.ResponseObserver;
import adscore.ResultFuture;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A canned request for getting a string at a given URL.
 */
public final class StringRequest extends HttpRequest {

    public final StringListener callback;
    public final ResponseObserver listener;
    public final Object lock = new Object();

    public final Map headers;
    public final byte[] body;

    public StringRequest(int method, String url, StringListener callback, ErrorListener errorListener, byte[] body, Map headers, ResponseObserver listener) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final ParsedResponse parseResponse(NetworkResponse response) {
        String text;
        try {
            byte[] data = response.data;
            Map dataResponseHeaders = response.headers;
            String enc;
            // A missing header map or a missing Content-Type header both decode as ISO-8859-1.
            if (dataResponseHeaders != null) {
                String cType = (String) dataResponseHeaders.get("Content-Type");
                if (cType != null) {
                    // Segment 0 is the media type and is skipped; each later segment is trimmed
                    // and split on '=', and the first two-part segment named charset
                    // (case-sensitive) wins. E.g. 'text/html; charset=UTF-8' decodes as UTF-8,
                    // while 'text/html' or 'Charset=UTF-8' falls back to ISO-8859-1.
                    String[] split = cType.split(";", 0);
                    int i = 1;
                    while (true) {
                        if (i >= split.length) {
                            enc = "ISO-8859-1";
                            break;
                        }
                        String[] parts = split[i].trim().split("=", 0);
                        if (parts.length == 2 && parts[0].equals("charset")) {
                            enc = parts[1];
                            break;
                        }
                        i++;
                    }
                } else {
                    enc = "ISO-8859-1";
                }
            } else {
                enc = "ISO-8859-1";
            }
            text = new String(data, enc);
        } catch (UnsupportedEncodingException e) {
            byte[] data = response.data;
            text = new String(data);
        }
        // Cache metadata is derived from the same response and travels with the text in
        // ParsedResponse.
        CacheEntry cacheEntry = CacheHeaderParser.parse(response);
        return new ParsedResponse(text, cacheEntry);
    }

    @Override
    public final void deliverResponse(Object result) {
        String response = (String) result;
        this.listener.onResponse(response);
        ResultFuture callback;
        // The observer is notified before the future is completed; the callback reference is read
        // under lock, but the future is set outside it.
        synchronized (this.lock) {
            callback = this.callback;
        }
        callback.set(response);
    }

    @Override
    public final Map getHeaders() throws RequestException {
        // A null header map becomes an empty map, so callers never receive null.
        return (this.headers == null) ? Collections.emptyMap() : this.headers;
    }

    @Override
    public final byte[] getBody() throws RequestException {
        return (this.body == null) ? null : this.body;
    }
}
