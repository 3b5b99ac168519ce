/*
 * Checks the shayari list and its full view. The second row shows the second entry of
 * R.array.shayari. On both screens, copy puts the text on the clipboard with a toast, and share
 * starts a chooser whose wrapped intent sends the text.
 */
package com.obvebex.mbwala;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvebex.mbwala.activity.FullShayariView;
import com.obvebex.mbwala.activity.ShayariWala;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShayariTest {

    static void copies(Activity a, View copy, String s) {
        copy.performClick();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(s, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Returns the activity started by the click, or null if none was started.
     */
    static Intent next(Activity a, View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static void sends(Intent i, String s) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(s, i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listOpensTheTappedShayariAndBothViewsCopyAndShareIt() {
        ShayariWala list = Robolectric.buildActivity(ShayariWala.class).setup().get();
        String s = list.getResources().getStringArray(R.array.shayari)[1];
        // Child 1 of the RecyclerView matches adapter position 1 here because the list is laid out
        // from its top.
        View row = ((RecyclerView) list.findViewById(R.id.list)).getChildAt(1);
        assertEquals(s, ((TextView) row.findViewById(R.id.textView)).getText().toString());

        copies(list, row.findViewById(R.id.copy), s);
        // The started intent is a chooser; the send intent it wraps is read from EXTRA_INTENT.
        sends(next(list, row.findViewById(R.id.share)).getParcelableExtra(Intent.EXTRA_INTENT), s);

        Intent open = next(list, row.findViewById(R.id.textView));
        assertEquals(FullShayariView.class.getName(), open.getComponent().getClassName());
        // The tapped row's intent builds the full view, which must show the same text.
        FullShayariView full = Robolectric.buildActivity(FullShayariView.class, open).setup().get();
        assertEquals(s, full.shayariText.getText().toString());
        copies(full, full.copyButton, s);
        sends(next(full, full.shareButton).getParcelableExtra(Intent.EXTRA_INTENT), s);
    }
}
