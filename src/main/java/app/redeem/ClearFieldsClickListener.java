/*
 * On click, empties the text repeater's input, output and limit fields, so the next repetition
 * starts from blank fields.
 */
package app.redeem;

import android.view.View;

import com.obvebex.mbwala.activity.TextRepeater;

public final class ClearFieldsClickListener implements View.OnClickListener {
    public final TextRepeater textRepeater;

    public ClearFieldsClickListener(TextRepeater textRepeater) {
        this.textRepeater = textRepeater;
    }

    @Override
    public void onClick(View v) {
        textRepeater.inputText.setText("");
        textRepeater.outputText.setText("");
        textRepeater.limitInput.setText("");
    }
}
