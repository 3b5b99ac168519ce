/*
 * Holds static user-side helpers: one stores an error code in the shared "user_info" preferences,
 * one opens a package's store page, and one reports whether a VPN-style network interface is up.
 */
package user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class RewardStore {

    public static void saveErrorCode(Context context, String code) {
        // apply() saves in the background. Any other writer to "user_info" shares the same file.
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("error_code", code).apply();
    }

    /**
     * Opens the app's store page.
     */
    public static void openAppPage(Context context, String packageName) {
        // On a device with no app for the market: scheme, this throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * False while a VPN interface (tun, ppp or pptp) is up.
     */
    public static boolean passesVpnCheck() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                // Interface "tun0" is caught by the first prefix. "pptp0" needs its own check
                // because "ppt" does not match "ppp". A matching interface that is down does not
                // count.
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return false;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return true;
    }
}
