// Stand-in for the Google Mobile Ads SDK's settable future: only the members this app calls.
package adscore;

import java.util.concurrent.ExecutionException;

/** Keeps the value or the error it is given and hands them back from get. */
public class ResultFuture {
    private Object value;
    private Throwable error;

    public synchronized void set(Object value) {
        this.value = value;
    }

    public synchronized void setError(Throwable error) {
        this.error = error;
    }

    /** The value, or the error wrapped in an ExecutionException; null while nothing is set. */
    public synchronized Object get() throws ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
