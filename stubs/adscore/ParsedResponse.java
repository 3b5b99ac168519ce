// Stand-in for the Google Mobile Ads SDK's (Volley's) parsed response: only the members this app
// calls.
package adscore;

public final class ParsedResponse {
    public final Object result;
    public final CacheEntry cacheEntry;

    public ParsedResponse(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
