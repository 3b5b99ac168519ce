// Stand-in for the Google Mobile Ads SDK's activity starter: only the member this app calls.
package helpers;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
