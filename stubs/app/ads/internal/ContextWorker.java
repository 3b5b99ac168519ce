// Stand-in for the Google Mobile Ads SDK's context-bound worker: only the members this app calls.
package app.ads.internal;

import android.content.Context;

/** Keeps the context it is attached to, and the package name it last read from it. */
public final class ContextWorker {
  public Context context;
  public String packageName;

  public void attach(Context context) {
    this.context = context;
  }

  /** Reads the package name again from the attached context. */
  public void refresh() {
    this.packageName = this.context.getPackageName();
  }
}
