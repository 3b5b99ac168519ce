package app.ads.internal;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores the clicked index atomically for another thread to read, and each click overwrites it.
 * Dialog buttons give negative BUTTON_ constants.
 */
public final class DialogSelectionListener implements DialogInterface.OnClickListener {
  public final AtomicInteger selectedIndex;

  public DialogSelectionListener(AtomicInteger atomicInteger) {
    this.selectedIndex = atomicInteger;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    this.selectedIndex.set(i);
  }
}
