/*
 * Runs one of three setup jobs chosen by kind: linking a debug request's device, resuming a
 * BaseAdView's remote ad manager, or, for a FirebaseMessaging target, applying notification
 * delegation unless preferences already mark it initialized. The delegation job takes its flag
 * from the manifest and hands it to NotificationDelegation only on API 29 and above.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import adsclient.RemoteAdManager;

import adscore.AdLog;
import adscore.ErrorReporter;

import adsview.BaseAdView;

import messagingproxy.NotificationDelegation;

import java.util.Objects;

public final class NotificationSetupTask implements Runnable {
  public final int kind;
  public Object target;

  public NotificationSetupTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void run() {
    boolean delegationEnabled;
    switch (this.kind) {
      case 0:
        DebugLinkRequest request = (DebugLinkRequest) this.target;
        request.linkDevice(request.context);
        return;
      case 1:
        BaseAdView adView = (BaseAdView) this.target;
        // Exceptions are handled by type: RemoteException is logged and swallowed,
        // IllegalStateException is reported with the view's context under the resume label, and
        // any other exception propagates.
        try {
          Objects.requireNonNull(adView.controller);
          try {
            RemoteAdManager adManager = adView.controller.adManager;
            // A view that has no remote manager yet is skipped without any message.
            if (adManager != null) {
              adManager.resume();
            }
          } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
          }
        } catch (IllegalStateException e2) {
          ErrorReporter.forContext(adView.getContext()).report(e2, "BaseAdView.resume");
        }
        return;
      default:
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        Context context = firebaseMessaging.d;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the messaging instance's own context when it has no application context.
        SharedPreferences sharedPreferences = (applicationContext != null ? applicationContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        // The whole delegation step is skipped once the proxy_notification_initialized preference
        // is true; a missing preference counts as false.
        if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
            Context applicationContext2 = context.getApplicationContext();
            try {
                PackageManager packageManager = applicationContext2.getPackageManager();
                // Delegation defaults to enabled. Only the manifest meta-data key overrides it.
                delegationEnabled = true;
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // A package that the manager cannot find keeps delegation enabled.
                delegationEnabled = true;
            }
            // Below API 29 no delegation is applied and the computed flag goes unused.
            if (Build.VERSION.SDK_INT < 29) {
                Tasks.forResult(null);
                return;
            }
            // On API 29 and above NotificationDelegation receives the context, the flag and a
            // completion source; e.g. meta-data set to false passes false, and a missing key
            // passes true.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            NotificationDelegation.apply(context, delegationEnabled, taskCompletionSource);
            taskCompletionSource.getTask();
            return;
        }
        return;
    }
  }
}
