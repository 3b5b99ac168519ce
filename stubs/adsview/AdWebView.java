// Stand-in for the Google Mobile Ads SDK's ad web view: only the member this app calls.
package adsview;

import android.app.Activity;

public interface AdWebView {
    /** The activity the web view is shown in, or null. */
    Activity f();
}
