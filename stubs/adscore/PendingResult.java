// Stand-in for the Google Mobile Ads SDK's pending result: only the members this app calls.
package adscore;

/** Keeps how it was completed: with a value, with an error, or by cancelling. */
public final class PendingResult {
    public Object value;
    public Exception error;
    public boolean cancelled;

    public void complete(Object value) {
        this.value = value;
    }

    public void fail(Exception error) {
        this.error = error;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        this.cancelled = true;
    }
}
