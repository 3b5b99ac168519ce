/*
 * Client-side binder proxy for the IDynamiteLoaderV2 descriptor, built on the same BinderProxy
 * parcel-and-transact pattern. Both methods write the same layout (context wrapper, name, minimum
 * version, fallback wrapper) and read back an IObjectWrapper. Only the transaction code, 3 or 2,
 * decides which remote method handles the call.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import binder.BinderProxy;
import binder.ParcelUtils;

public final class DynamiteLoaderV2Proxy extends BinderProxy {
    public DynamiteLoaderV2Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    final public IObjectWrapper loadModuleWithFallback(IObjectWrapper context, String name, int minVersion, IObjectWrapper fallbackFun) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeObject(parcel, context);
        parcel.writeString(name);
        parcel.writeInt(minVersion);
        ParcelUtils.writeObject(parcel, fallbackFun);
        // Code 3 is the only thing that sets this call apart from loadModuleV2's code 2.
        Parcel obtain = transactAndRead(3, parcel);
        return IObjectWrapper.Stub.asInterface(obtain.readStrongBinder());
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper context, String name, int minVersion, IObjectWrapper fallbackFun) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelUtils.writeObject(parcel, context);
        parcel.writeString(name);
        parcel.writeInt(minVersion);
        ParcelUtils.writeObject(parcel, fallbackFun);
        Parcel obtain = transactAndRead(2, parcel);
        return IObjectWrapper.Stub.asInterface(obtain.readStrongBinder());
    }


}
