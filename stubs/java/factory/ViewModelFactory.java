// Stand-in for a merged view-model factory class; kind says which model it makes.
package factory;

public final class ViewModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }
}
