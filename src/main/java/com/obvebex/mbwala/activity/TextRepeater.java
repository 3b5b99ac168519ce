/*
 * Binds the text, count and new-line inputs plus the output view, then hands this activity to the
 * send and clear listeners. Those listeners do the repeating and the resetting.
 */
package com.obvebex.mbwala.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.mbwala.R;

import app.redeem.ClearFieldsClickListener;
import app.redeem.SendTextClickListener;

/**
 * Repeats a text a given number of times, each copy on a new line or after a space.
 */
public class TextRepeater extends AppCompatActivity {

    /**
     * These are public so the listeners, which only hold this activity, can read the inputs and
     * write the output.
     */
    public EditText inputText, limitInput;
    public CheckBox newLineCheck;
    public TextView outputText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        inputText = findViewById(R.id.input);
        limitInput = findViewById(R.id.limit);
        newLineCheck = findViewById(R.id.new_line);
        outputText = findViewById(R.id.output);
        // The send and clear work both live in listener classes that receive this activity.
        findViewById(R.id.send).setOnClickListener(new SendTextClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearFieldsClickListener(this));
    }
}
