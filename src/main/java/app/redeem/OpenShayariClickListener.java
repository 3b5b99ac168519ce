package app.redeem;

import android.content.Intent;
import android.view.View;

import com.obvebex.mbwala.activity.FullShayariView;

public final class OpenShayariClickListener implements View.OnClickListener {
    public final ShayariListAdapter.ShayariViewHolder holder;
    public final ShayariListAdapter adapter;

    public OpenShayariClickListener(ShayariListAdapter shayariListAdapter, ShayariListAdapter.ShayariViewHolder shayariViewHolder) {
        this.adapter = shayariListAdapter;
        this.holder = shayariViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text is read from the holder at click time, so it matches whatever row the recycled
        // holder shows now.
        String charSequence = this.holder.textView.getText().toString();
        Intent intent = new Intent(this.adapter.context, FullShayariView.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the adapter's context is not an Activity.
        intent.setFlags(268435456);
        intent.putExtra("text", charSequence);
        this.adapter.context.startActivity(intent);
    }
}
