package com.obvebex.mbwala.activity;

import android.app.Dialog;
import android.view.View;

public final class FirstCardClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public FirstCardClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.show();
    }
}
