// Stand-in for the transport library's event encoding, by name.
package transport;

public final class EncodingSpec {
    public final String name;

    public EncodingSpec(String name) {
        this.name = name;
    }
}
