// Stand-in for Firebase's user-agent publisher: "name/version" of every known library, space-separated.
package platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UserAgentPublisher {
    public final String userAgent;

    public UserAgentPublisher(Set libraryVersions, LibraryVersionRegistrar registrar) {
        List<String> parts = new ArrayList<>();
        for (Object version : libraryVersions) {
            parts.add(((LibraryVersion) version).name + "/" + ((LibraryVersion) version).version);
        }
        synchronized (registrar.versions) {
            for (LibraryVersion version : registrar.versions) {
                parts.add(version.name + "/" + version.version);
            }
        }
        // Fixed at construction; Firebase's publisher rereads the registrar on every getUserAgent
        // call.
        this.userAgent = String.join(" ", parts);
    }
}
