/*
 * Confirm handler for the break-time-started alert; it dismisses the dialog with its animation.
 */
package app.redeem;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class BreakTimeStartedDismissListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
    }
}
