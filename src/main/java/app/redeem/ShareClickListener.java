package app.redeem;

import android.content.Intent;
import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final ShayariListAdapter adapter;
    /**
     * The position is fixed at bind time. If items change without a rebind, the wrong entry is
     * shared or get() throws.
     */
    public final int position;

    public ShareClickListener(ShayariListAdapter shayariListAdapter, int i) {
        this.adapter = shayariListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", (String) this.adapter.items.get(this.position));
        intent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the send activity even when it
        // is not an Activity.
        intent.setFlags(268435456);
        this.adapter.context.startActivity(Intent.createChooser(intent, "Share By").setFlags(268435456));
    }
}
