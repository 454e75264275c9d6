// Stand-in for androidx.lifecycle's Observer: receives the values a LiveData dispatches.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
