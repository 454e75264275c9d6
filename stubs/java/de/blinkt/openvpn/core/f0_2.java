// Stand-in for the OpenVPN engine's VpnStatus.ByteCountListener: e0 = updateByteCount.
package de.blinkt.openvpn.core;

public interface f0_2 {
    void e0(long in, long out, long diffIn, long diffOut);
}
