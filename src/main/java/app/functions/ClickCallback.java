package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Called with the item of a tapped list row.
 */
public interface ClickCallback extends Function1 {
}
