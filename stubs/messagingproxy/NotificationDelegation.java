// Stand-in for Firebase Cloud Messaging's proxy notification initializer: only the member this
// app calls.
package messagingproxy;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegation {

    /**
     * Needs API 29. Makes Play services the app's notification delegate, or removes the delegate,
     * marks proxy notifications as initialized, and completes the source with null.
     */
    public static void apply(Context context, boolean enabled, TaskCompletionSource source) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        source.setResult(null);
    }
}
