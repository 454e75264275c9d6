// Stand-in for the OpenVPN engine's Connection: one "remote" of a VpnProfile.
package de.blinkt.openvpn.core;

import java.io.Serializable;

/** One "remote" line: host, port and transport. */
public final class Connection implements Serializable {
    public String mServerName = "";
    public String mServerPort = "1194";
    public boolean mUseUdp = true;

    @Override
    public final String toString() {
        return mServerName + ":" + mServerPort + (mUseUdp ? "/udp" : "/tcp");
    }
}
