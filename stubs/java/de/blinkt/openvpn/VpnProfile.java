// Stand-in for the OpenVPN engine's VpnProfile: the settings read from an .ovpn file by
// de.blinkt.openvpn.core.ConfigParser. de.blinkt.openvpn.core.VPNLaunchHelper "connects" it.
package de.blinkt.openvpn;

import de.blinkt.openvpn.core.Connection;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class VpnProfile implements Serializable {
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
