/*
 * Copy button handler for a list row. It puts the row's text on the system clipboard as plain text
 * and confirms with a short toast. The text is read from the holder at click time, so a recycled
 * row copies what it currently shows.
 */
package app.redeem;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class CopyClipClickListener implements View.OnClickListener {
    public final ShayariListAdapter.ShayariViewHolder holder;
    public final ShayariListAdapter adapter;

    public CopyClipClickListener(ShayariListAdapter adapter, ShayariListAdapter.ShayariViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onClick(View view) {
        ((ClipboardManager) this.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copy Text", this.holder.textView.getText()));
        Toast.makeText(this.adapter.context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
