// Stand-in for the app-events SDK's request batch: requests sent together.
package sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RequestBatch {
    public final List<ApiRequest> requests;

    public RequestBatch(Collection<ApiRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
