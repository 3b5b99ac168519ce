package com.obvebex.mbwala.activity;

import android.app.Dialog;
import android.view.View;

public final class SeventhCardClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SeventhCardClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.show();
    }
}
