/*
 * Click listener with an empty body; a click on its view does nothing.
 */
package app.redeem;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
