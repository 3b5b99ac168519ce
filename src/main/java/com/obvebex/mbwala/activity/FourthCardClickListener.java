package com.obvebex.mbwala.activity;

import android.app.Dialog;
import android.view.View;

public final class FourthCardClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public FourthCardClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.show();
    }
}
