/*
 * Share button handler for the text-to-emoji screen; it hands the converted output to
 * ScreenHelper.shareText.
 */
package app.redeem;

import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.TextToEmoji;

import helper.ScreenHelper;

public final class ShareTextClickListener implements View.OnClickListener {
    public final TextToEmoji activity;

    public ShareTextClickListener(TextToEmoji activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Empty output means nothing has been converted yet, so the user is prompted to convert
        // instead of an empty share being started.
        if (activity.outputText.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Convert text to share", Toast.LENGTH_LONG).show();
        } else {
            // shares the converted text
            ScreenHelper.shareText(activity.outputText.getText().toString(), activity);
        }
    }
}
