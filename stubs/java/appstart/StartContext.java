// Stand-in for remote config's ConfigUpdate: the keys whose values changed on the server.
package appstart;

import java.util.Set;

public final class StartContext {
    public final Set<String> updatedKeys;

    public StartContext(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
