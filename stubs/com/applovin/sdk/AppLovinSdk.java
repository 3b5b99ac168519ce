// Stand-in for the AppLovin SDK (an ad service): keeps only that it was initialised.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public static boolean initialized;

    public static void initializeSdk(Context context) {
        // Only sets the flag; no SDK setup runs.
        initialized = true;
    }
}
