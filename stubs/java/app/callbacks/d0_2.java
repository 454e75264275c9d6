// Stand-in for a merged library class under this short name, the target of a broadcast receiver:
// h() runs the action it was made with.
package app.callbacks;

public final class d0_2 {
    private final Runnable action;

    public d0_2(Runnable action) {
        this.action = action;
    }

    public void h() {
        action.run();
    }
}
