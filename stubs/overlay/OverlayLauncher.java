// Stand-in for the Google Mobile Ads SDK's launcher overlay: only the member this app calls.
package overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import helpers.IntentLauncher;

public final class OverlayLauncher {

    /**
     * Starts a copy of launchInfo's intent with the extras added, then tells the listener that
     * the app is being left. Does nothing when launchInfo is null.
     */
    public static void launch(Context context, LaunchInfo launchInfo, LeaveAppListener listener, Bundle extras) {
        if (launchInfo == null) {
            return;
        }
        Intent intent = new Intent(launchInfo.intent);
        if (extras != null) {
            intent.putExtras(extras);
        }
        IntentLauncher.startActivity(context, intent);
        if (listener != null) {
            listener.onLeaveApplication();
        }
    }
}
