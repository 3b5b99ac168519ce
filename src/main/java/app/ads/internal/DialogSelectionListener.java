/*
 * Records the clicked position into a shared AtomicInteger so code holding the same counter can
 * read the choice after the click; button clicks store DialogInterface's negative BUTTON constants
 * instead of a position.
 */
package app.ads.internal;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogSelectionListener implements DialogInterface.OnClickListener {
  public final AtomicInteger selectedIndex;

  public DialogSelectionListener(AtomicInteger selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.selectedIndex.set(which);
  }
}
