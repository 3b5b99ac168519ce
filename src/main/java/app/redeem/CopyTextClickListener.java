/*
 * Copy button handler for the text-to-emoji screen; it hands the converted output to
 * ScreenHelper.copyText.
 */
package app.redeem;

import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.TextToEmoji;

import helper.ScreenHelper;

public final class CopyTextClickListener implements View.OnClickListener {
    public final TextToEmoji activity;

    public CopyTextClickListener(TextToEmoji activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Empty output means nothing has been converted yet, so the user is told to convert first
        // instead of an empty string being copied.
        if (activity.outputText.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Convert text before copy", Toast.LENGTH_SHORT).show();
        } else {
            // copies the converted text
            ScreenHelper.copyText(activity.outputText.getText().toString(), activity);
        }
    }
}
