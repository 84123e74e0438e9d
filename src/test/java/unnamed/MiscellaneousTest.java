/*
 * Robolectric tests check four separate behaviours: a ForwardingStream must pass each CallStream
 * call and its arguments to its delegate and return the delegate's result; a WorkerData must write
 * the same bytes after a parcel round trip; a helper must set a P2P config's device address and
 * return the same builder; and Ratio must be readable by reflection. The tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.MacAddress;
import android.net.wifi.p2p.WifiP2pConfig;
import android.os.Parcel;

import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MiscellaneousTest {

    @Test
    public void forwardingStreamPassesEveryCallToItsDelegate() throws Exception {
        Map<String, Object[]> calls = new HashMap<>();
        // The recording proxy stores each call's arguments under the method name, and the
        // assertNull fails if one name arrives twice, so overloaded names would fail the test. It
        // answers TRUE for boolean methods and null otherwise. toString is answered without
        // recording, so the final check can find "recorder".
        CallStream delegate = (CallStream) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CallStream.class}, (proxy, method, args) -> {
                    if (method.getName().equals("toString"))
                        return "recorder";
                    assertNull(calls.put(method.getName(), args));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ForwardingStream stream = new ForwardingStream() {
            @Override
            protected CallStream delegate() {
                return delegate;
            }
        };
        for (Method method : CallStream.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            // Arguments are chosen by type: 7 for int, TRUE for boolean, "authority" for String, a
            // one-byte stream for InputStream, and for any other type a null-returning proxy,
            // which only works when that type is an interface.
            for (int i = 0; i < types.length; i++)
                args[i] = types[i] == int.class ? (Object) 7 : types[i] == boolean.class ? Boolean.TRUE
                        : types[i] == String.class ? "authority" : types[i] == InputStream.class
                        ? new ByteArrayInputStream(new byte[1])
                        : Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{types[i]}, (p, m, a) -> null);
            Object result = method.invoke(stream, args);
            assertEquals(method.getReturnType() == boolean.class ? Boolean.TRUE : null, result);
            // A method with no parameters reaches the handler with null rather than an empty
            // array, hence the null expectation.
            assertArrayEquals(args.length == 0 ? null : args, calls.get(method.getName()));
        }
        // Each name is recorded once, so this is the number of distinctly named CallStream
        // methods.
        assertEquals(16, calls.size());
        assertTrue(stream.toString().endsWith("{delegate=recorder}"));
    }

    @Test
    public void workerDataRoundTripsThroughItsParcel() {
        WorkerData data = new WorkerData("sync", new WorkerParameters(UUID.randomUUID(), null, Set.of("a", "b", "c"), null, 3,
                null, null, null, null, null));
        Parcel first = Parcel.obtain();
        data.writeToParcel(first, 0);
        byte[] bytes = first.marshall();
        Parcel read = Parcel.obtain();
        read.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end; without the rewind, createFromParcel would
        // read nothing.
        read.setDataPosition(0);
        Parcel again = Parcel.obtain();
        WorkerData.CREATOR.createFromParcel(read).writeToParcel(again, 0);
        // Equal bytes show the read restored every written field in order.
        assertArrayEquals(bytes, again.marshall());
    }

    @Test
    public void wifiP2pConfigCarriesTheDeviceAddress() {
        WifiP2pConfig.Builder builder = new WifiP2pConfig.Builder();
        MacAddress address = MacAddress.fromString("02:11:22:33:44:55");
        assertSame(builder, WifiP2pConfigHelper.withDeviceAddress(builder, address));
        assertEquals("02:11:22:33:44:55", builder.build().deviceAddress);
    }

    @Ratio(1.5)
    private static class Sized {
        @Ratio(0.25)
        int width;
    }

    @Test
    public void ratioIsReadByReflection() throws NoSuchFieldException {
        // A delta of 0 requires exact equality, which holds because 1.5 and 0.25 are exact in
        // binary.
        assertEquals(1.5, Sized.class.getAnnotation(Ratio.class).value(), 0);
        assertEquals(0.25, Sized.class.getDeclaredField("width").getAnnotation(Ratio.class).value(), 0);
    }
}
