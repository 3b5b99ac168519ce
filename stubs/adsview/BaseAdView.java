// Stand-in for the Google Mobile Ads SDK's BaseAdView: only the members this app calls.
package adsview;

import android.content.Context;
import android.widget.FrameLayout;

/** The view an ad is shown in; its controller talks to the remote ad manager. */
public class BaseAdView extends FrameLayout {
    public AdViewController controller = new AdViewController();

    public BaseAdView(Context context) {
        super(context);
    }
}
