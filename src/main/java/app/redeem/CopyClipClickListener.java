package app.redeem;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the holder's current text to the clipboard under the label "Copy Text". The text is read
 * at click time, and the toast follows every copy.
 */
public final class CopyClipClickListener implements View.OnClickListener {
    public final ShayariListAdapter.ShayariViewHolder holder;
    public final ShayariListAdapter adapter;

    public CopyClipClickListener(ShayariListAdapter shayariListAdapter, ShayariListAdapter.ShayariViewHolder shayariViewHolder) {
        this.adapter = shayariListAdapter;
        this.holder = shayariViewHolder;
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onClick(View view) {
        ((ClipboardManager) this.adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy Text", this.holder.textView.getText()));
        Toast.makeText(this.adapter.context, "Copied", 0).show();
    }
}
