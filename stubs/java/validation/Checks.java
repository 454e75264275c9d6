// Stand-in for the app-events SDK's argument checks on a request batch.
package validation;

import sdk.RequestBatch;

public final class Checks {
    public static void validate(RequestBatch batch) {
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Container requests cannot be empty");
        }
        if (batch.requests.contains(null)) {
            throw new NullPointerException("Container requests cannot contain null");
        }
    }
}
