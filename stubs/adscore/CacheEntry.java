// Stand-in for the Google Mobile Ads SDK's (Volley's) cache entry: only the members this app
// calls.
package adscore;

public final class CacheEntry {
    public final byte[] data;

    /** The response's ETag, or null. */
    public final String etag;

    public CacheEntry(byte[] data, String etag) {
        this.data = data;
        this.etag = etag;
    }
}
