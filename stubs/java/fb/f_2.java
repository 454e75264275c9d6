// Stand-in for okio's Buffer under its short name, as the tree uses it: a target that reads land
// in. Nothing in the tree reads bytes back out, so it keeps only how many bytes it took (size),
// not the bytes (a timed download may be hundreds of megabytes).
package fb;

public final class f_2 {
    private long size;

    public long size() {
        return size;
    }

    void took(long byteCount) {
        size += byteCount;
    }
}
