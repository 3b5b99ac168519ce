/*
 * Share button handler that sends the list item at the captured position as plain text through the
 * system chooser.
 */
package app.redeem;

import android.content.Intent;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final ShayariListAdapter adapter;
    public final int position;

    public ShareClickListener(ShayariListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is taken from adapter.items at the position captured when the row was bound,
        // not from the view.
        intent.putExtra(Intent.EXTRA_TEXT, this.adapter.items.get(this.position));
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both the inner intent and the chooser carry NEW_TASK because the activity is started
        // through the adapter's context.
        this.adapter.context.startActivity(Intent.createChooser(intent, "Share By").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
