// Stand-in for the Google Mobile Ads SDK's launcher intent info: only the members this app calls.
package overlay;

import android.content.Intent;
import android.os.Bundle;

/** What a launcher overlay starts. */
public final class LaunchInfo {
    public Intent intent;

    /** Start from the ad's activity rather than the given context, when there is one. */
    public boolean useActivityContext;

    /** Extras added to the intent; may be null. */
    public Bundle launchExtra;
}
