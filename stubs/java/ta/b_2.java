// Stand-in for OkHttp's readBomAsCharset under its short name: a byte-order mark at the start of
// the source is consumed and decides the charset; without one the given charset is used.
package ta;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import fb.h_2;

public final class b_2 {
    private b_2() {
    }

    public static Charset r(h_2 source, Charset defaultCharset) throws IOException {
        if (source.skipPrefix(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF})) {
            return StandardCharsets.UTF_8;
        }
        if (source.skipPrefix(new byte[]{(byte) 0xFE, (byte) 0xFF})) {
            return StandardCharsets.UTF_16BE;
        }
        if (source.skipPrefix(new byte[]{(byte) 0xFF, (byte) 0xFE, 0, 0})) {
            return Charset.forName("UTF-32LE");
        }
        if (source.skipPrefix(new byte[]{(byte) 0xFF, (byte) 0xFE})) {
            return StandardCharsets.UTF_16LE;
        }
        if (source.skipPrefix(new byte[]{0, 0, (byte) 0xFE, (byte) 0xFF})) {
            return Charset.forName("UTF-32BE");
        }
        return defaultCharset;
    }
}
