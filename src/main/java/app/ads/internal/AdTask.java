/*
 * Runs one of two jobs chosen by mode, which each constructor fixes: mode 0 attaches a Context to
 * a ContextWorker, and mode 1 hands a tag and a string payload to an EventSource's listener. The
 * payload and target fields hold different types in each mode, so run() casts them to match.
 */
package app.ads.internal;

import android.content.Context;

import adscore.EventBridge;
import adscore.EventListener;
import adscore.EventSource;

public final class AdTask implements Runnable {
  public final int mode;
  public final Object payload;
  public final Object target;
  public final String tag;

  public AdTask(ContextWorker worker, Context context) {
    this.mode = 0;
    this.payload = worker;
    this.target = context;
    this.tag = "admob";
  }

  public final void run() {
    switch (this.mode) {
      case 0:
        ((ContextWorker) this.payload).attach((Context) this.target);
        return;
      default:
        // Mode 1 drops the event when no listener is set; a listener that is set must be an
        // EventBridge.
        EventListener listener = ((EventSource) this.target).listener;
        if (listener != null) {
          ((EventBridge) listener).onEvent(this.tag, (String) this.payload);
        }
        return;
    }
  }

  public AdTask(EventSource source, String tag, String payload) {
    this.mode = 1;
    this.target = source;
    this.tag = tag;
    this.payload = payload;
  }
}
