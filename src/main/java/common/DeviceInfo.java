/*
 * Gathers device-side values: whether a network is connected, a random per-install token kept in
 * the "user_info" preferences, the ANDROID_ID through AndroidIdProvider, and a readable device
 * description.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import identity.AndroidIdProvider;

import java.util.UUID;

/**
 * Device facts sent with every server request.
 */
public final class DeviceInfo {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active default network, and then the method returns false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A per-install token, made on first use and kept in "user_info".
     */
    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        // The token is made only once. Later calls read it back until app data is cleared.
        if (token == null) {
            token = UUID.randomUUID().toString();
            // apply() writes in the background, but the new value is already readable from this
            // preferences object.
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }

    public static String getDeviceId(Context context) {
        return AndroidIdProvider.getAndroidId(context);
    }

    public static String getDeviceDetails(Context context) {
        // A manufacturer "Acme", model "X1" and release "13" give "Acme X1 Android 13".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
