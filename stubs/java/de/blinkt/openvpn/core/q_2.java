// Stand-in for the OpenVPN engine's connection note record: one entry per connection attempt.
// a = attempt (remote) number, b = result (1 connected, 0 failed), c = time taken in ms,
// d = transport (0 UDP, 1 TCP).
package de.blinkt.openvpn.core;

public final class q_2 {
    public final int a;
    public final int b;
    public final long c;
    public final int d;

    public q_2(int a, int b, long c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final String toString() {
        return "Note(" + a + ", " + b + ", " + c + "ms, " + d + ")";
    }
}
