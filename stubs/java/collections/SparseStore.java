// Stand-in for the small array-backed store a view model keeps its values in: values holds size
// entries.
package collections;

public final class SparseStore {
    public int size;
    public Object[] values = new Object[10];
}
