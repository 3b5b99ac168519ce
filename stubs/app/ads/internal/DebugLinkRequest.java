// Stand-in for the Google Mobile Ads SDK's debug-signals link request: only the members this app
// calls.
package app.ads.internal;

import android.content.Context;

/** A request to link this device for troubleshooting under a debug key. */
public final class DebugLinkRequest {
  public final Context context;
  public final String debugKey;
  public final String debugToken;

  /** May be null or empty. */
  public final String debugCode;

  public DebugLinkRequest(Context context, String debugKey, String debugToken, String debugCode) {
    this.context = context;
    this.debugKey = debugKey;
    this.debugToken = debugToken;
    this.debugCode = debugCode;
  }

  /** Stores the token as the device's link for the debug key, which verifyLink then accepts. */
  public void linkDevice(Context context) {
    context.getSharedPreferences(DebugSignalManager.PREFS, Context.MODE_PRIVATE).edit().putString(debugKey, debugToken).apply();
  }
}
