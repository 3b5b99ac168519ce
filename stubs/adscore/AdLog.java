// Stand-in for the Google Mobile Ads SDK's client logger: only the members this app calls.
package adscore;

import android.util.Log;

/** Logs under the SDK's "Ads" tag. */
public final class AdLog {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
