// Stand-in for the Google Mobile Ads SDK's remote ad manager (an AIDL interface): only the members
// this app calls.
package adsclient;

import android.os.RemoteException;

public interface RemoteAdManager {
    void resume() throws RemoteException;

    void destroy() throws RemoteException;
}
