/*
 * Spinner adapter that pairs each image resource with the text at the same index and inflates a
 * row that shows both.
 */
package app.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvebex.mbwala.R;

public final class ImageTextSpinnerAdapter extends BaseAdapter {
    public int[] images;
    public LayoutInflater inflater;
    public String[] texts;

    public ImageTextSpinnerAdapter(Context context, int[] images, String[] texts) {
        this.images = images;
        this.texts = texts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // The count comes from images alone, so texts must be at least as long, or getView throws
        // ArrayIndexOutOfBoundsException.
        return this.images.length;
    }

    @Override
    public final Object getItem(int position) {
        // Items and ids are not used: getItem returns null and getItemId returns 0 for every
        // position.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, and convertView is not reused.
        View row = this.inflater.inflate(R.layout.custom_spinner_items, null);
        ImageView imageView = row.findViewById(R.id.imageView);
        TextView textView = row.findViewById(R.id.textView);
        imageView.setImageResource(this.images[position]);
        textView.setText(this.texts[position]);
        return row;
    }
}
