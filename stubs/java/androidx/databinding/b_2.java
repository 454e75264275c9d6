// Stand-in for DataBindingUtil under its short name, as the popups read it: a is the merged mapper.
package androidx.databinding;

public final class b_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.a;

    private b_2() {
    }
}
