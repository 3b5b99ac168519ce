// Stand-in for a Play services binder helper that a shrinker moved into this package: only the
// member this app calls.
package com.applovin.exoplayer2;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.IObjectWrapper;

public final class i0_2 {

    /** Reads the next strong binder from the parcel and wraps it; a null binder gives null. */
    public static IObjectWrapper a(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            return null;
        }
        // IObjectWrapper's only method is asBinder, so the wrapper just hands the binder back.
        return () -> binder;
    }
}
