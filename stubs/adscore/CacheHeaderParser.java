// Stand-in for the Google Mobile Ads SDK's (Volley's) cache header parser: only the member this
// app calls.
package adscore;

import java.util.Map;

public final class CacheHeaderParser {

    /** A cache entry holding the response body and its ETag header, if any. */
    public static CacheEntry parse(NetworkResponse response) {
        Map<String, String> headers = response.headers;
        // Only the ETag is read here; Volley's parser also reads expiry headers such as
        // Cache-Control and Expires.
        String etag = headers == null ? null : headers.get("ETag");
        return new CacheEntry(response.data, etag);
    }
}
