// Stand-in for the Google Mobile Ads SDK's ad view controller: only the member this app calls.
package adsview;

import adsclient.RemoteAdManager;

public final class AdViewController {
    /** Null until an ad is loaded. */
    public RemoteAdManager adManager;
}
