package user;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The signed-in user: the stored id, and the device's Google account it was made from.
 */
public final class UserInfo {

    /**
     * The id stored in "user_info" after login, or "" before.
     */
    public static String getUserId(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_id", "");
    }

    /**
     * The name of the device's first Google account (its e-mail address), or "" when it has none.
     */
    public static String getAccountId(Context context) {
        // Lists only Google accounts this app can see, in the order AccountManager gives them.
        // Returns "" when that list is empty.
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0].name : "";
    }

    public static String getUserEmail(Context context) {
        return getAccountId(context);
    }

    public static String getUserName(Context context) {
        String email = getAccountId(context);
        int at = email.indexOf('@');
        return at < 0 ? email : email.substring(0, at);
    }

    /**
     * Asks for GET_ACCOUNTS when it has not been granted.
     */
    public static void initialize(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. The answer arrives later in the activity's
            // onRequestPermissionsResult; this call returns at once.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, 1);
        }
    }
}
