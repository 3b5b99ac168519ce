// Stand-in for Play services' parcel helpers for AIDL proxies: only the member this app calls.
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {

    /** Writes the object's binder, or a null binder when the object is null. */
    public static void writeObject(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }
}
