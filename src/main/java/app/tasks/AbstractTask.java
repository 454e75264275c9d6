package app.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's no-argument task objects, usable wherever a () -> Any? callback is expected.
 */
public abstract class AbstractTask extends Lambda implements Function0 {
    public AbstractTask(int arity) {
        super(arity);
    }
}
