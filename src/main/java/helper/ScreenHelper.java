package helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;

/**
 * The app's shared screen helpers.
 */
public final class ScreenHelper {

    /**
     * Per-screen set-up: starts the ad SDK.
     */
    public static void initAds(Context context) {
        AppLovinSdk.initializeSdk(context);
    }

    /**
     * Copies text to the clipboard.
     */
    public static void copyText(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Copy Text" is the clip's label, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copy Text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares text through the system's app picker.
     */
    public static void shareText(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an activity. The chooser lists
        // every app that takes text/plain.
        context.startActivity(Intent.createChooser(intent, "Share text via"));
    }
}
