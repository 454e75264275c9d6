// Stand-in for Material's SnackbarManager record: a snackbar's callback (held weakly, a) and its
// duration (b).
package j7;

import java.lang.ref.WeakReference;

public final class n {
    public final WeakReference<h_2> a;
    public int b;

    public n(int duration, h_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }

    boolean isSnackbar(h_2 callback) {
        return callback != null && a.get() == callback;
    }
}
