// Stand-in for the Google Mobile Ads SDK's work for a verified debug link: only the members this
// app calls.
package app.ads.internal;

import adsruntime.AdsRuntime;

/** Queued once a request's link verifies; the app only queues kind 0, which registers its code. */
public final class DebugLinkRunnable implements Runnable {
  public final DebugLinkRequest request;
  public final int kind;

  public DebugLinkRunnable(DebugLinkRequest request, int kind) {
    this.request = request;
    this.kind = kind;
  }

  public final void run() {
    AdsRuntime.instance.debugSignals.registerCode(request.context, request.debugToken, request.debugCode, request.debugKey);
  }
}
