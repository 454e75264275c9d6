package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collections.SparseStore;

import factory.ViewModelFactory;

import support.Checks;

public final class AppViewModel extends ViewModel {
    public static final ViewModelFactory Factory = new ViewModelFactory(1);
    public final SparseStore store = new SparseStore();

    /**
     * Called when the model is discarded. The store must already be empty here, or the first value
     * is checked and an exception is thrown.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        SparseStore store = this.store;
        int size = store.size;
        // Clearing while entries are still held is not supported.
        if (size > 0) {
            Checks.check(store.values[0]);
            throw null;
        }
        // Release every slot and reset the size.
        Object[] values = store.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        store.size = 0;
    }
}
