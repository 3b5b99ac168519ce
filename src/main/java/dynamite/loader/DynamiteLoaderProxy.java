/*
 * Client-side binder proxy for the IDynamiteLoader descriptor. Each method writes its arguments in
 * a fixed order into a parcel from BinderProxy.createParcel, sends it with a numeric transaction
 * code through transactAndRead, and wraps the strong binder in the reply as an IObjectWrapper.
 * Argument order, types and codes must match what the remote side reads, or the call is misread.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import binder.BinderProxy;
import binder.ParcelUtils;

public final class DynamiteLoaderProxy extends BinderProxy {

    /**
     * Uses transaction code 8, and writes the fallback wrapper after the version int.
     */
    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper context, String name, int min_version, IObjectWrapper fallback) throws RemoteException {
        Parcel parcel = super.createParcel();
        ParcelUtils.writeObject(parcel, context);
        parcel.writeString(name);
        parcel.writeInt(min_version);
        ParcelUtils.writeObject(parcel, fallback);
        Parcel obtainAndRead = super.transactAndRead(8, parcel);
        // Stub.asInterface returns null when the reply carries a null binder, so callers can
        // receive null.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(obtainAndRead.readStrongBinder());
        return wrapper;
    }

    public final IObjectWrapper loadModuleV1(IObjectWrapper context, String name, int min_version) throws RemoteException {
        Parcel parcel = super.createParcel();
        ParcelUtils.writeObject( parcel, context);
        parcel.writeString(name);
        parcel.writeInt(min_version);
        Parcel obtainAndRead = super.transactAndRead( 4, parcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(obtainAndRead.readStrongBinder());
        return wrapper;
    }

    public final IObjectWrapper getModuleVersion(IObjectWrapper context, String name, int min_version) throws RemoteException {
        Parcel parcel = super.createParcel();
        ParcelUtils.writeObject(parcel, context);
        parcel.writeString(name);
        parcel.writeInt(min_version);
        Parcel obtainAndRead = super.transactAndRead( 2, parcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(obtainAndRead.readStrongBinder());
        return wrapper;
    }


    /**
     * Uses transaction code 7. The boolean goes over the wire as int 1 or 0, and the timeout as a
     * 64-bit long.
     */
    public final IObjectWrapper loadModuleFromFile(IObjectWrapper context, String name, boolean exclude_system, long timeout) throws RemoteException {
        Parcel parcel = super.createParcel();
        ParcelUtils.writeObject(parcel, context);
        parcel.writeString(name);
        parcel.writeInt(exclude_system ? 1 : 0);
        parcel.writeLong(timeout);
        Parcel obtainAndRead = super.transactAndRead(7, parcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(obtainAndRead.readStrongBinder());
        return wrapper;
    }


    public DynamiteLoaderProxy(IBinder remote) {
        // The descriptor string given to the superclass names the remote interface these
        // transactions target.
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
}
