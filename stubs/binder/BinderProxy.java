// Stand-in for Play services' base class of AIDL client proxies: only the members this app calls.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Holds the remote binder and its interface descriptor. Subclasses fill a parcel from createParcel
 * and send it with transactAndRead.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A new parcel that starts with the interface token. */
    protected Parcel createParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Sends data under the given code and returns the reply, positioned after the exception
     * header. A remote exception written into the reply is thrown here. data is recycled; the
     * caller owns the reply.
     */
    protected Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
