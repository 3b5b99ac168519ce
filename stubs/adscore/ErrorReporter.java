// Stand-in for the Google Mobile Ads SDK's error reporter: only the members this app calls.
package adscore;

import android.content.Context;
import android.util.Log;

/** Logs reported errors with the place they came from. */
public final class ErrorReporter {
    /** Null until the reporter is given a context. */
    public Context context;

    public ErrorReporter(Context context) {
        this.context = context;
    }

    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter(context);
    }

    public void report(Throwable throwable, String where) {
        Log.e(AdLog.TAG, "Error reported by " + where, throwable);
    }
}
