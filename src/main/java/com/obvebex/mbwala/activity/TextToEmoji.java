/*
 * Converts typed text through the static toEmoji when the convert button is tapped and shows the
 * result. The copy and share listeners each receive this activity to act on that output.
 */
package com.obvebex.mbwala.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.mbwala.R;

import app.redeem.CopyTextClickListener;
import app.redeem.ShareTextClickListener;

/**
 * Turns letters into regional-indicator emoji and digits into keycap emoji.
 */
public class TextToEmoji extends AppCompatActivity {

    public EditText input;
    public TextView outputText;

    /**
     * A-Z (either case) and 0-9 become emoji, one space between each; anything else is kept.
     */
    public static String toEmoji(String text) {
        StringBuilder emoji = new StringBuilder();
        for (char c : text.toCharArray()) {
            // A separator goes before every character but the first, so there is no trailing space
            // and empty input gives "". An input space keeps its separators on both sides, so "a
            // b" yields flag, three spaces, flag.
            if (emoji.length() > 0) {
                emoji.append(' ');
            }
            char upper = Character.toUpperCase(c);
            if (upper >= 'A' && upper <= 'Z') {
                // U+1F1E6 is the regional indicator for A. 'C' maps to 0x1F1E6 + 2 = U+1F1E8,
                // which appendCodePoint writes as a surrogate pair.
                emoji.appendCodePoint(0x1F1E6 + upper - 'A');
            } else if (c >= '0' && c <= '9') {
                emoji.append(c).append('\uFE0F').append('\u20E3');
            } else {
                emoji.append(c);
            }
        }
        return emoji.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_emoji);
        input = findViewById(R.id.input);
        outputText = findViewById(R.id.output);
        findViewById(R.id.convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is converted again on every tap, so the output follows the current
                // text.
                outputText.setText(toEmoji(input.getText().toString()));
            }
        });
        findViewById(R.id.copy).setOnClickListener(new CopyTextClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareTextClickListener(this));
    }
}
