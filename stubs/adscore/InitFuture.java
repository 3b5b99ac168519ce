// Stand-in for the Google Mobile Ads SDK's initialization future: only the member this app calls.
package adscore;

/** Keeps the error it is rejected with. */
public final class InitFuture {
    public Exception error;

    public void reject(Exception error) {
        this.error = error;
    }
}
