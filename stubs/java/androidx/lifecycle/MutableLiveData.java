// Stand-in for androidx.lifecycle's MutableLiveData: setValue sets the value on the main thread,
// postValue posts it to the main looper.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
        super();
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
