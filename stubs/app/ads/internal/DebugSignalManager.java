// Stand-in for the Google Mobile Ads SDK's debug-signals manager: only the members this app calls.
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import adscore.AdLog;

/**
 * Device links for troubleshooting, kept in the PREFS preferences file: a debug key maps to the
 * token it was linked with, and "code:" + key + ":" + token maps to a registered debug code.
 */
public final class DebugSignalManager {
  public static final String PREFS = "ads_debug_signals";

  public final Object lock = new Object();

  /** Guarded by lock. */
  public boolean linked;

  public boolean isLinked() {
    synchronized (lock) {
      return linked;
    }
  }

  /** True when the device is linked for the key with this token. */
  public boolean verifyLink(Context context, String debugKey, String debugToken) {
    return debugToken != null && debugToken.equals(prefs(context).getString(debugKey, null));
  }

  /** Asks the user to link the device first. */
  public void promptLink(Context context, String debugKey, String debugToken) {
    showMessage(context, "This device is not linked for troubleshooting. Link it, then try again.", true, true);
  }

  public void registerCode(Context context, String debugToken, String debugCode, String debugKey) {
    prefs(context).edit().putString("code:" + debugKey + ":" + debugToken, debugCode).apply();
  }

  /** Shows a toast on the main thread, long or short, or else only logs the message. */
  public void showMessage(Context context, String message, boolean longDuration, boolean showToast) {
    if (!showToast) {
      AdLog.info(message);
      return;
    }
    int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    MainThreadUtil.handler.post(() -> Toast.makeText(context, message, duration).show());
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }
}
