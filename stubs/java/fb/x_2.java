// Stand-in for okio's Source under its short name: r = read(sink, byteCount), -1 at the end.
package fb;

import java.io.Closeable;
import java.io.IOException;

public interface x_2 extends Closeable {
    long r(f_2 sink, long byteCount) throws IOException;
}
