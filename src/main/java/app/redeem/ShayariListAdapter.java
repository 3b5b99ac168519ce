/*
 * RecyclerView adapter that shows a list of strings as cards, each with open, copy and share
 * actions. Each bind sets the row text and attaches new listeners that use the adapter's context
 * and items.
 */
package app.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvebex.mbwala.R;

import java.util.ArrayList;

public final class ShayariListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items;

    /**
     * Holds the row's text, copy and share buttons and card, each looked up once when the row is
     * inflated.
     */
    public final class ShayariViewHolder extends RecyclerView.ViewHolder {
        public TextView copyButton;
        public TextView shareButton;
        public TextView textView;
        public CardView cardView;

        public ShayariViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.textView);
            this.copyButton = view.findViewById(R.id.copy);
            this.shareButton = view.findViewById(R.id.share);
            this.cardView = view.findViewById(R.id.card);
        }
    }

    public ShayariListAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast depends on onCreateViewHolder always returning a ShayariViewHolder.
        ShayariViewHolder holder = (ShayariViewHolder) viewHolder;
        holder.textView.setText(this.items.get(position));
        // Listeners are recreated on every bind. Share captures position, while open and copy read the
        // holder's text at click time.
        holder.textView.setOnClickListener(new OpenShayariClickListener(this, holder));
        holder.copyButton.setOnClickListener(new CopyClipClickListener(this, holder));
        holder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        holder.cardView.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but with attachToRoot false, because
        // the RecyclerView adds the row itself.
        return new ShayariViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item, parent, false));
    }
}
