// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: only the members this app calls.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.VersionInfo;
import adsclient.AdClickListener;
import adscore.AdEventListener;
import adsview.AdWebView;
import overlay.LaunchInfo;
import overlay.LeaveAppListener;
import overlay.OverlayListener;

/** What an ad overlay shows and whom it tells. Listeners and views may be null. */
public class AdOverlayInfoParcel implements Parcelable {
    /** What a launcher overlay (type 4) starts. */
    public LaunchInfo b;

    public AdClickListener i;
    public OverlayListener j;
    public AdWebView k;
    public LeaveAppListener p;

    /** Overlay type; 4 is a launcher overlay. */
    public int r;

    public VersionInfo t;
    public AdEventListener F;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the overlay type only; the listeners and views cannot leave the process. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With no CREATOR, unlike the SDK class, it cannot be unparcelled.
        dest.writeInt(r);
    }
}
