// Stand-in for MutableLiveData under its short name: h(v) sets the value on the main thread,
// i(v) posts it to the main looper; setValue/postValue are public as well.
package androidx.lifecycle;

public class c0_2<T> extends a0_2<T> {
    public c0_2() {
        super();
    }

    public final void h(T value) {
        setValue(value);
    }

    public final void i(T value) {
        postValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
