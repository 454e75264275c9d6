// Stand-in for the Play services IObjectWrapper binder interface: an object passed across the SDK
// boundary by its binder.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
