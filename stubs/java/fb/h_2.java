// Stand-in for okio's BufferedSource under its short name, over an InputStream:
// r = read(sink, byteCount), H = readString(charset) (the rest of the stream).
package fb;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class h_2 implements x_2 {
    private final BufferedInputStream in;
    private final byte[] chunk = new byte[8192];

    public h_2(InputStream in) {
        this.in = new BufferedInputStream(in, 8192);
    }

    @Override
    public long r(f_2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0) {
            return 0;
        }
        int read = in.read(chunk, 0, (int) Math.min(byteCount, chunk.length));
        if (read == -1) {
            return -1;
        }
        sink.took(read);
        return read;
    }

    public String H(Charset charset) throws IOException {
        return new String(readByteArray(), charset);
    }

    // The rest of the stream
    public byte[] readByteArray() throws IOException {
        return in.readAllBytes();
    }

    // Consumes the prefix when the stream starts with it (used for a byte-order mark)
    public boolean skipPrefix(byte[] prefix) throws IOException {
        in.mark(prefix.length);
        if (Arrays.equals(in.readNBytes(prefix.length), prefix)) {
            return true;
        }
        in.reset();
        return false;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
