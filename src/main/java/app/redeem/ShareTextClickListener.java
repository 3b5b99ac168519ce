package app.redeem;

import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.TextToEmoji;

import helper.ScreenHelper;

/**
 * Click handler for the share button of the TextToEmoji screen.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final TextToEmoji activity;

    public ShareTextClickListener(TextToEmoji textToEmoji) {
        this.activity = textToEmoji;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextToEmoji textToEmoji = this.activity;
        // Any non-empty text, even whitespace only, is shared; an empty output only shows a long
        // toast.
        if (textToEmoji.outputText.getText().toString().isEmpty()) {
            Toast.makeText(textToEmoji.getApplicationContext(), "Convert text to share", 1).show();
        } else {
            // shares the converted text
            ScreenHelper.shareText(textToEmoji.outputText.getText().toString(), textToEmoji);
        }
    }
}
