/*
 * Robolectric tests drive the TextToEmoji and TextRepeater activities only through their views:
 * they put text in fields, click buttons, and check the toasts, output text, clipboard and started
 * intents that result. The three static helpers wrap findViewById for these steps. tap returns the
 * latest toast, so a click and the check on its message fit in one line.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.TextView;

import com.obvebex.mbwala.activity.TextRepeater;
import com.obvebex.mbwala.activity.TextToEmoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * ShadowToast keeps the text of the most recent toast, so a click that shows no toast returns
     * an earlier toast's text, or null if none was ever shown.
     */
    static String tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void emojiConvertsCopiesAndSharesOnlyAfterConverting() {
        TextToEmoji a = Robolectric.buildActivity(TextToEmoji.class).setup().get();
        type(a, R.id.input, "aZ 7!");
        // Before convert is tapped, copy and share only show a toast.
        assertEquals("Convert text before copy", tap(a, R.id.copy));
        assertEquals("Convert text to share", tap(a, R.id.share));
        // Null means the refused share started no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        tap(a, R.id.convert);
        // This is the expected conversion of "aZ 7!". The output view, the clipboard and the
        // shared text must each equal it exactly.
        String out = "\uD83C\uDDE6 \uD83C\uDDFF   7\uFE0F\u20E3 !";
        assertEquals(out, text(a, R.id.output));
        assertEquals("Copied", tap(a, R.id.copy));
        assertEquals(out, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tap(a, R.id.share);
        // The started intent is a wrapper whose EXTRA_INTENT holds the ACTION_SEND intent, so the
        // test unwraps it before checking.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(out, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void repeaterRepeatsWithNewlineOrSpaceClearsAndNamesTheMissingField() {
        TextRepeater a = Robolectric.buildActivity(TextRepeater.class).setup().get();
        // With both fields empty there is one combined message. Each later case leaves one field
        // empty and gets that field's own message, and output stays empty on every refusal.
        assertEquals("Please Enter Text And Limit", tap(a, R.id.send));
        type(a, R.id.limit, "3");
        assertEquals("Please enter your message..!", tap(a, R.id.send));
        type(a, R.id.input, "hi");
        type(a, R.id.limit, "");
        assertEquals("Please enter Limit..!", tap(a, R.id.send));
        assertEquals("", text(a, R.id.output));

        type(a, R.id.limit, "3");
        // One new_line tap makes each repetition end in a newline, including the last one: 3 ×
        // "hi\n".
        tap(a, R.id.new_line);
        tap(a, R.id.send);
        assertEquals("hi\nhi\nhi\n", text(a, R.id.output));
        tap(a, R.id.clear);
        assertEquals("", text(a, R.id.input) + text(a, R.id.limit) + text(a, R.id.output));

        type(a, R.id.input, "yo");
        type(a, R.id.limit, "2");
        // Clear did not reset the new_line setting, so this second tap switches back to spaces: 2
        // × "yo ".
        tap(a, R.id.new_line);
        tap(a, R.id.send);
        assertEquals("yo yo ", text(a, R.id.output));
    }
}
