// Stand-in for kotlin.jvm.internal.Lambda (the base of compiled kotlin lambdas) under the name the
// tree uses; it is the real class.
package lambdas;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
