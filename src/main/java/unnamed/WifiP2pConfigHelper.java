/*
 * Static helper that sets a device MAC address on a Wi-Fi Direct config builder and returns the
 * builder for chaining.
 */
package unnamed;

import android.net.MacAddress;
import android.net.wifi.p2p.WifiP2pConfig;

public final class WifiP2pConfigHelper {

	public static WifiP2pConfig.Builder withDeviceAddress(WifiP2pConfig.Builder builder, MacAddress value) {
		return builder.setDeviceAddress(value);
	}

}
