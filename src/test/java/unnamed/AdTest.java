/*
 * Checks the ad request builder and the ad loader stub. The first test expects a built request to
 * keep only what was added before build and to hold TEST_DEVICE without it being added. It also
 * expects that device to be dropped only when the _emulatorLiveAds extra sits under AdMobAdapter.
 * The second test sends Binder transactions to StandInAdLoader and checks what each code does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private static final String TEST_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void builtRequestHoldsKeywordsAndTestDevice() {
        AdRequest.Builder builder = new AdRequest.Builder().addKeyword("news");
        AdRequest request = builder.build();
        // These come after build, so the request must see neither sports nor OTHER.
        builder.addKeyword("sports").addTestDevice("OTHER");
        assertEquals(List.of("news"), request.getInfo().getKeywords());
        // The request holds TEST_DEVICE alone, though no device was added before build.
        assertEquals(Set.of(TEST_DEVICE), request.getInfo().getTestDevices());

        Bundle liveAds = new Bundle();
        liveAds.putBoolean("_emulatorLiveAds", true);
        // The same _emulatorLiveAds Bundle under String.class, on the next line, keeps the device,
        // so the extras count only under the AdMob adapter class.
        assertTrue(new AdRequest.Builder().addNetworkExtrasBundle((Class) AdMobAdapter.class, liveAds).build().getInfo().getTestDevices().isEmpty());
        assertEquals(Set.of(TEST_DEVICE), new AdRequest.Builder().addNetworkExtrasBundle((Class) String.class, liveAds).build().getInfo().getTestDevices());
    }

    private static Parcel call(StandInAdLoader loader, int code, AdRequestParcel request, int... count)
            throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        // The data starts with the interface token, ahead of the arguments.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdLoader");
        if (request != null) {
            // A 1 before the request's fields marks it as present; a null request writes neither.
            data.writeInt(1);
            request.writeToParcel(data, 0);
        }
        for (int c : count)
            data.writeInt(c);
        // A false from transact means the code was not handled, and the helper returns null
        // instead of a reply.
        if (!loader.transact(code, data, reply, 0))
            return null;
        // Throws if the reply carries an exception; otherwise it moves to the return value.
        reply.readException();
        return reply;
    }

    @Test
    public void stubMapsTransactionCodes() throws RemoteException {
        StandInAdLoader loader = new StandInAdLoader();
        // Code 3 answers 0 before any load and 1 once code 1 has delivered a request.
        assertEquals(0, call(loader, 3, null).readInt());
        assertNotNull(call(loader, 1, new AdRequestParcel(List.of("news"))));
        assertEquals(List.of("news"), loader.request.keywords);
        assertEquals(1, call(loader, 3, null).readInt());
        assertNotNull(call(loader, 5, new AdRequestParcel(List.of("sports")), 3));
        assertEquals(List.of("sports"), loader.request.keywords);
        assertEquals(3, loader.count);
        assertNull(call(loader, 2, null).readString());
        assertNull(call(loader, 4, null).readString());
        // Code 6 is unhandled, so call returns null.
        assertNull(call(loader, 6, null));
    }
}
