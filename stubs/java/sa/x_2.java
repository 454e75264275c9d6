// Stand-in for OkHttpClient.Builder under its short name: `c` holds the interceptors (here only
// eb.b_2, the logging interceptor, is understood).
package sa;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public final List c = new ArrayList();
}
