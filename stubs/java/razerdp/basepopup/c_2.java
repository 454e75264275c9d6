// Stand-in for the popup library's helper that keeps a popup's behaviour flags: 1 dismiss on a
// touch outside the content, 2 let touches outside through, 4 dismiss on back, 512 show next to
// an anchor view.
package razerdp.basepopup;

public final class c_2 {
    public static final int OUT_SIDE_DISMISS = 1;
    public static final int OUT_SIDE_TOUCHABLE = 2;
    public static final int BACKPRESS_ENABLE = 4;
    public static final int WITH_ANCHOR = 512;

    public int flags = OUT_SIDE_DISMISS | BACKPRESS_ENABLE | WITH_ANCHOR;

    public void l(int flag, boolean enabled) {
        if (enabled) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }
    }

    public boolean has(int flag) {
        return (flags & flag) != 0;
    }
}
