/*
 * A click listener whose onClick does nothing, so taps on views that use it have no effect.
 */
package com.obvebex.mbwala.activity;

import android.view.View;

public class TermsClickListener implements View.OnClickListener{

    @Override
    public void onClick(View view) {
    }
}
