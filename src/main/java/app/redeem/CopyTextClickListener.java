package app.redeem;

import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.TextToEmoji;

import helper.ScreenHelper;

/**
 * Click handler for the copy button of the TextToEmoji screen.
 */
public final class CopyTextClickListener implements View.OnClickListener {
    public final TextToEmoji activity;

    public CopyTextClickListener(TextToEmoji textToEmoji) {
        this.activity = textToEmoji;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextToEmoji textToEmoji = this.activity;
        // An empty output only shows a short toast, and nothing reaches the copy call.
        if (textToEmoji.outputText.getText().toString().isEmpty()) {
            Toast.makeText(textToEmoji.getApplicationContext(), "Convert text before copy", 0).show();
        } else {
            // copies the converted text
            ScreenHelper.copyText(textToEmoji.outputText.getText().toString(), textToEmoji);
        }
    }
}
