package com.obvebex.mbwala.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DismissClickListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
    }
}
