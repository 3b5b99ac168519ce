// Stand-in for Play services' IObjectWrapper, an object passed across a binder as its IBinder:
// only the members this app calls.
package dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
