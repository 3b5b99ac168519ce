/*
 * Opens FullShayariView with the row's current text passed as the text extra.
 */
package app.redeem;

import android.content.Intent;
import android.view.View;

import com.obvebex.mbwala.activity.FullShayariView;

public final class OpenShayariClickListener implements View.OnClickListener {
    public final ShayariListAdapter.ShayariViewHolder holder;
    public final ShayariListAdapter adapter;

    public OpenShayariClickListener(ShayariListAdapter adapter, ShayariListAdapter.ShayariViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String text = this.holder.textView.getText().toString();
        Intent intent = new Intent(this.adapter.context, FullShayariView.class);
        // NEW_TASK is set because the adapter's context need not be an activity, and the platform
        // requires this flag to start an activity from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("text", text);
        this.adapter.context.startActivity(intent);
    }
}
