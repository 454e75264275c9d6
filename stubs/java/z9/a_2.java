// Stand-in for kotlin.jvm.functions.Function0 under its short name: it is the real type, so
// Kotlin can invoke it and real lambdas fit.
package z9;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
}
