// Stand-in for the transport event store's function type: one step run against the database.
package eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
