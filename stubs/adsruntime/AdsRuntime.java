// Stand-in for the Google Mobile Ads SDK's runtime singleton: only the members this app calls.
package adsruntime;

import adscore.ErrorReporter;

import app.ads.internal.DebugSignalManager;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Clock clock = new Clock();
    public final DebugSignalManager debugSignals = new DebugSignalManager();

    /** Has no context until one is set. */
    public final ErrorReporter errorReporter = new ErrorReporter(null);
}
