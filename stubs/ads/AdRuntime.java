// Stand-in for the Google Mobile Ads SDK's runtime singleton for overlays: only the members this
// app calls.
package ads;

import helpers.IntentLauncher;
import overlay.OverlayLauncher;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
