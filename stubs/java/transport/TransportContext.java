// Stand-in for the transport library's context row: where events go and with which priority.
package transport;

public final class TransportContext {
    public final long id;
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(long id, String backendName, int priority, byte[] extras) {
        this.id = id;
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
