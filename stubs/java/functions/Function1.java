// Stand-in for kotlin.jvm.functions.Function1 under the name the tree uses (the real type).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
