/*
 * Adapts a Kotlin Function1 to a LiveData Observer. AdVisibilityRunnable uses it to attach a
 * ShowAdLambda to AdManager.lock. Every branch of the kind switches does the same thing, so no
 * kind value changes behavior. onChanged forwards each emitted value to the callback. equals and
 * hashCode both depend on the callback alone, which keeps them consistent: two wrappers around the
 * same function compare equal and hash alike.
 */
package ads;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    /**
     * Any int is accepted for kind. Values outside 1 to 4, such as the 0 that AdVisibilityRunnable
     * passes, take the final branch, which stores the function the same way.
     */
    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        this.callback = function;
                    } else {
                        this.callback = function;
                    }
                } else { this.callback = function; }
            } else { this.callback = function; }
        } else {
            this.callback = function;
        }
    }

    /**
     * Returns the same callback that equals and hashCode use.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 function = this.callback;
        switch (kind) {
            case 1:
                function.invoke(obj);
                break;
            case 2:
                function.invoke(obj);
                break;
            case 3:
                function.invoke(obj);
                break;
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        Function1 function = this.callback;
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 1:
                // Any object that is both Observer and FunctionAdapter is cast to ObserverWrapper.
                // Another class implementing both would throw ClassCastException. Wrappers with
                // equal callbacks are equal even when their kinds differ.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function,
                            ((ObserverWrapper) obj).callback);
                }
                break;

            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function,
                            ((ObserverWrapper) obj).callback);
                }
                break;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function,
                            ((ObserverWrapper) obj).callback);
                }
                break;
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function,
                            ((ObserverWrapper) obj).callback);
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(function,
                            ((ObserverWrapper) obj).callback);
                }
                break;
        }
        // Null and objects that are not both Observer and FunctionAdapter are never equal.
        return z;
    }

    @Override
    public final int hashCode() {
        Function1 function = this.callback;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
