// Stand-in for the OpenVPN engine's VpnProfile: the settings read from an .ovpn file by
// app.startup.OpenVPNConfigParser. de.blinkt.openvpn.core.VPNLaunchHelper "connects" it.
package l9;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class OvpnProfile implements Serializable {
    /** One "remote" line: host, port and transport. */
    public static final class Connection implements Serializable {
        public String mServerName = "";
        public String mServerPort = "1194";
        public boolean mUseUdp = true;

        @Override
        public final String toString() {
            return mServerName + ":" + mServerPort + (mUseUdp ? "/udp" : "/tcp");
        }
    }

    public final String mUuid = UUID.randomUUID().toString();
    public String mName = "converted Profile";
    /** The remotes in the order they are tried; the parser leaves at least one. */
    public Connection[] mConnections = new Connection[0];
    public boolean mRemoteRandom;
    public boolean mUsePull;
    public String mDevice = "tun";
    public String mCipher = "";
    public String mAuth = "";
    public String mCaCert;
    public String mClientCert;
    public String mClientKey;
    public String mTlsAuthKey;
    public boolean mAuthUserPass;
    public String mUsername;
    public String mPassword;
    public int mVerb = 1;
    /** Lines the parser kept but does not model, as written. */
    public final List<String> mCustomOptions = new ArrayList<>();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(mName).append(" [");
        for (int i = 0; i < mConnections.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(mConnections[i]);
        }
        return sb.append(']').toString();
    }
}
