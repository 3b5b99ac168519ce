// Stand-in for the Google Mobile Ads SDK's view handler: only the member this app calls.
package adsruntime;

import android.view.View;

public interface ViewHandler {
    void onView(View view);
}
