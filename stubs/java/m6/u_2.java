// Stand-in for the measurement SDK's flag definitions; C0 is the flag that lets the app receiver act
// on a "triggers available" broadcast.
package m6;

public final class u_2 {
    public static final u_2 C0 = new u_2("measurement.rb.attribution.client.receive_triggers", true);

    public final String key;
    public final boolean defaultValue;

    public u_2(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
