/*
 * Runs one of three jobs chosen by kind: verifying a debug link and telling the user the outcome,
 * destroying a BaseAdView's remote ad manager, or making a conditional call on a FirebaseMessaging
 * target.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import adsclient.RemoteAdManager;

import adscore.AdLog;
import adscore.ErrorReporter;

import adsruntime.AdsRuntime;

import adsview.BaseAdView;

import java.util.Objects;

public final class TroubleshootTask implements Runnable {
  public final int kind;
  public Object target;

  public TroubleshootTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void run() {
    switch (this.kind) {
      case 0:
        DebugLinkRequest request = (DebugLinkRequest) this.target;
        DebugSignalManager manager = AdsRuntime.instance.debugSignals;
        Context context = request.context;
        String debugKey = request.debugKey;
        String debugToken = request.debugToken;
        String debugCode = request.debugCode;
        // The link state is sampled before verification, so a code is registered only on a change
        // from unlinked to linked. E.g. wasLinked false, a newly verified link and code "abc"
        // registers it, while a device that was already linked does not register again.
        boolean wasLinked = manager.isLinked();
        boolean linked = manager.verifyLink(context, debugKey, debugToken);
        // The new result is stored under the manager's lock and then read back through isLinked.
        synchronized (manager.lock) {
          manager.linked = linked;
        }
        if (manager.isLinked()) {
          if (!wasLinked && !TextUtils.isEmpty(debugCode)) {
            manager.registerCode(context, debugToken, debugCode, debugKey);
          }
          AdLog.info("Device is linked for debug signals.");
          manager.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
        } else {
          manager.promptLink(context, debugKey, debugToken);
        }
        return;
      case 1:
        BaseAdView adView = (BaseAdView) this.target;
        // RemoteException from destroy is logged and swallowed, IllegalStateException is reported
        // under the destroy label with the view's context, and any other exception propagates.
        try {
          Objects.requireNonNull(adView.controller);
          try {
            RemoteAdManager adManager = adView.controller.adManager;
            if (adManager != null) {
              adManager.destroy();
            }
          } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
          }
        } catch (IllegalStateException e2) {
          ErrorReporter.forContext(adView.getContext()).report(e2, "BaseAdView.destroy");
        }
        return;
      default:
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        // The call on the messaging instance happens only when its check returns true; otherwise
        // the task does nothing.
        if (firebaseMessaging.g.b()) {
          firebaseMessaging.g();
          return;
        }
        return;
    }
  }
}
