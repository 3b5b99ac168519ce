/*
 * Dialog button listener with an empty body; its click adds no action of its own.
 */
package app.redeem;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
