// Stand-in for the Google Mobile Ads SDK's crash reporter: only the member this app calls.
package crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public static final String TAG = "CrashReporter";

    /** Logs the crash with the package it happened in. */
    public static void report(Context context, Throwable throwable) {
        Log.e(TAG, "Crash in " + context.getPackageName(), throwable);
    }
}
