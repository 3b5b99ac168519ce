/*
 * Reads the ANDROID_ID secure setting, a hex string that a factory reset can change.
 */
package identity;

import android.content.Context;
import android.provider.Settings;

public final class AndroidIdProvider {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
