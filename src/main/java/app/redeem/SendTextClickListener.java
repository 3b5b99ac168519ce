/*
 * Validates the text repeater's message and limit fields, showing a toast for each missing value.
 * It then appends the message to the output field as many times as the limit says, separated by a
 * newline or a space depending on the checkbox.
 */
package app.redeem;

import android.view.View;
import android.widget.Toast;

import com.obvebex.mbwala.activity.TextRepeater;

public final class SendTextClickListener implements View.OnClickListener {
    public final TextRepeater textRepeater;

    public SendTextClickListener(TextRepeater textRepeater) {
        this.textRepeater = textRepeater;
    }

    @Override
    public void onClick(View v) {
        // The case where both fields are empty is tested first, so it gets its own message instead
        // of one of the single-field messages.
        if (textRepeater.inputText.getText().toString().isEmpty() && textRepeater.limitInput.getText().toString().isEmpty()) {
            Toast.makeText(textRepeater, "Please Enter Text And Limit", Toast.LENGTH_SHORT).show();
        } else if (textRepeater.inputText.getText().toString().isEmpty()) {
            Toast.makeText(textRepeater, "Please enter your message..!", Toast.LENGTH_SHORT).show();
        } else if (textRepeater.limitInput.getText().toString().isEmpty()) {
            Toast.makeText(textRepeater, "Please enter Limit..!", Toast.LENGTH_SHORT).show();
        } else {
            // The limit is re-parsed on every pass. A limit of 0 or less appends nothing, and
            // non-numeric text throws. Output is appended to, not replaced, so repeated clicks
            // accumulate.
            for (int i = 0; i < Integer.parseInt(textRepeater.limitInput.getText().toString()); i++) {
                // The separator follows each copy, including the last: "hi" with limit 3 and no
                // newline gives "hi hi hi ".
                if (textRepeater.newLineCheck.isChecked()) {
                    textRepeater.outputText.append(textRepeater.inputText.getText().toString() + "\n");
                } else {
                    textRepeater.outputText.append(textRepeater.inputText.getText().toString() + " ");
                }
            }
        }
    }
}
