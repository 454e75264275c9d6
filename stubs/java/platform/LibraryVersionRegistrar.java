// Stand-in for Firebase's global library-version registrar: versions registered outside components.
package platform;

import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionRegistrar {
    public static volatile LibraryVersionRegistrar instance;
    public final int kind;
    public final Set<LibraryVersion> versions = new HashSet<>();

    public LibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
