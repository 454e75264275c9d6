/*
 * Exercises the binder-side ad client classes in process. Proxies are wired straight to stubs, and
 * parcels are built by hand with the client interface token prefix. The tests check call
 * forwarding, resolution of local versus foreign binders, transaction codes and argument checks.
 * They also check a parcelable's field layout, the session id format, and the failure callbacks of
 * the lightweight service.
 */
package app.ads.client;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.xa_2;
import com.ixvoro.speed.AppTestCase;

import org.junit.Test;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AdBinderTest extends AppTestCase {
    private static final String PREFIX = "com.google.android.gms.ads.internal.client.";

    @Test
    public void outOfContextTesterCallsRoundTripThroughTheBinder() {
        Object[] run = new Object[3];
        OutOfContextTesterStub tester = new OutOfContextTesterStub() {
            @Override
            public void runTest(String name, WrappedObject first, WrappedObject second) {
                run[0] = name;
                run[1] = first;
                run[2] = second;
            }
        };
        WrappedObjectStub view = new WrappedObjectStub() {
        };
        // The proxy marshals the call through the stub's transact, so the arguments must arrive
        // unchanged, including the null second object.
        new OutOfContextTesterProxy(tester).runTest("ad-unit", view, null);
        assertArrayEquals(new Object[]{"ad-unit", view, null}, run);
        IBinder[] answer = {tester};
        xa_2 creator = new xa_2(PREFIX + "IOutOfContextTesterCreator") {
            @Override
            public boolean b4(int code, Parcel data, Parcel reply) {
                reply.writeNoException();
                reply.writeStrongBinder(answer[0]);
                return true;
            }
        };
        // When the returned binder is the local stub itself, the creator proxy hands back that
        // same object instead of wrapping it.
        assertSame(tester, new OutOfContextTesterCreatorProxy(creator).newOutOfContextTester(view, null));
        answer[0] = new Binder();
        // A plain Binder has no local interface, so the result is a proxy whose asBinder is that
        // binder.
        assertSame(answer[0], new OutOfContextTesterCreatorProxy(creator).newOutOfContextTester(view, null).asBinder());
    }

    @Test
    public void listenerStubsAnswerOnlyTheirCallWithAllArgumentsRead() throws Exception {
        String[] event = new String[2];
        AppEventListenerStub listener = new AppEventListenerStub() {
            @Override
            public void onAppEvent(String name, String info) {
                event[0] = name;
                event[1] = info;
            }
        };
        assertTrue(listener.transact(1, call("IAppEventListener", "purchase", "{}"), Parcel.obtain(), 0));
        assertArrayEquals(new String[]{"purchase", "{}"}, event);
        // Code 2 is not handled by this stub, so transact reports false.
        assertFalse(listener.transact(2, call("IAppEventListener"), Parcel.obtain(), 0));
        Parcel failed = Parcel.obtain();
        // A third string is left unread; the stub reports this through the reply as a
        // BadParcelableException rather than throwing from transact.
        listener.transact(1, call("IAppEventListener", "a", "b", "extra"), failed, 0);
        try {
            failed.readException();
            fail();
        } catch (BadParcelableException expected) {
        }
        int[] clicks = {0};
        new AdClickListenerImpl(() -> clicks[0]++).transact(1, call("IAdClickListener"), Parcel.obtain(), 0);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void dimensionsAndSessionIdsSurviveTheirRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new DimensionsParcelable(320, 50).writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        // Reading consumes exactly the two ints written, so the trailing 99 is still next in the
        // parcel.
        DimensionsParcelable read = DimensionsParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(320, read.width);
        assertEquals(50, read.height);
        assertEquals(99, parcel.readInt());
        assertTrue(AdSessionIds.INSTANCE.sessionId.matches("\\d{1,20}"));
        // A fresh instance draws its own id, distinct from the shared one.
        assertNotEquals(AdSessionIds.INSTANCE.sessionId, new AdSessionIds().sessionId);
    }

    @Test
    public void lightweightServiceFailsEveryLoad() {
        int[] failures = {0};
        new LightweightAdService().a1(null, code -> failures[0]++);
        new LightweightAdService().P3(null, code -> failures[0]++);
        // Draining the main looper lets callbacks posted to it run before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failures[0]);
        assertNull(new EmptyAdCallback().E("headline"));
    }

    private static Parcel call(String iface, String... args) {
        // No rewind is needed before transact, since Binder.transact resets the data position to 0
        // itself.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(PREFIX + iface);
        for (String arg : args) {
            data.writeString(arg);
        }
        return data;
    }
}
