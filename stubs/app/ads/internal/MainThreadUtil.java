// Stand-in for the Google Mobile Ads SDK's main thread utilities: only the member this app calls.
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {
  /** Runs on the main looper and reports what its messages throw. */
  public static final Handler handler = new ReportingHandler(Looper.getMainLooper());
}
