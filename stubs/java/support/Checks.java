// Stand-in for the null check the view model's clear path calls: throws if value is null.
package support;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
