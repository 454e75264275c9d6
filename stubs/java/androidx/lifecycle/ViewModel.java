// Stand-in for androidx.lifecycle's ViewModel: subclasses release what they hold in onCleared().
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
