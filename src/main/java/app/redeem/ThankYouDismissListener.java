/*
 * Confirm handler for the thank-you alert after a redeem; it dismisses the dialog with its
 * animation.
 */
package app.redeem;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ThankYouDismissListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
    }
}
