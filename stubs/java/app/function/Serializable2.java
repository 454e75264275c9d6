// Stand-in for an SDK supplier interface: unsupported() gives its value.
package app.function;

public interface Serializable2 {
    Object unsupported();
}
