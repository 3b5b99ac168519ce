// Stand-in for the Google Mobile Ads SDK's JavaScript session provider: only the member this app
// calls.
package adscore;

public final class JsSessionProvider {
    /** Completed with the engine session to use. */
    public final ResultFuture sessionFuture = new ResultFuture();
}
