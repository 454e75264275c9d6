// Stand-in for kotlin.jvm.functions.Function0 under the name the tree uses: implementers write
// getContent, which is its invoke.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface ContentSupplier extends Function0 {
    Object getContent();

    @Override
    default Object invoke() {
        return getContent();
    }
}
