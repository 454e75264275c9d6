// Stand-in for kotlin.jvm.internal.FunctionAdapter: marks an adapter that wraps a kotlin function
// (the tree reads the wrapped function from its own field).
package lambdas;

public interface FunctionBase {
}
