package app.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvebex.mbwala.R;

/**
 * Spinner adapter that pairs each image resource with the label at the same index.
 */
public final class ImageTextSpinnerAdapter extends BaseAdapter {
    public int[] images;
    public LayoutInflater inflater;
    public String[] texts;

    public ImageTextSpinnerAdapter(Context context, int[] iArr, String[] strArr) {
        this.images = iArr;
        this.texts = strArr;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // The count comes from images, so texts must be at least as long or getView throws.
        return this.images.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view argument is ignored.
        View inflate = this.inflater.inflate(R.layout.custom_spinner_items, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        TextView textView = (TextView) inflate.findViewById(R.id.textView);
        imageView.setImageResource(this.images[i]);
        textView.setText(this.texts[i]);
        return inflate;
    }
}
