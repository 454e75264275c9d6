/*
 * Binder interface with a single call, runTest, which takes a string and two WrappedObjects.
 */
package app.ads.client;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface OutOfContextTester extends IInterface {
    void runTest(String str, WrappedObject first, WrappedObject second);
}
