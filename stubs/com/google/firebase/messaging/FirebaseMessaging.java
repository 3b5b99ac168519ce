// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: only the members this app calls.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    /** The context it was made with. */
    public final Context d;

    /** The auto-init setting. */
    public final AutoInit g;

    public boolean syncScheduledOrRunning;

    public FirebaseMessaging(Context context) {
        this.d = context;
        this.g = new AutoInit();
    }

    /** Starts a token sync: marks one as scheduled or running. */
    public synchronized void g() {
        syncScheduledOrRunning = true;
    }

    public final class AutoInit {

        /** Whether auto-init is on: the "auto_init" preference, true when unset. */
        public boolean b() {
            // Unlike Firebase, the manifest auto-init entry is never consulted.
            return d.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("auto_init", true);
        }
    }
}
