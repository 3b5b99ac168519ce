// Stand-in for the Google Mobile Ads SDK's client debug logger: only the member this app calls.
package app.ads.internal;

import android.util.Log;

public final class ClientLog {

  /** Logs under the SDK's "Ads" tag. */
  public static void debug(String message) {
    Log.d("Ads", message);
  }
}
