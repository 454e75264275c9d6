// Stand-in for androidx.fragment's FragmentController: the activity's handle on its fragment host
// (field b); the activity reports its lifecycle through the dispatch methods.
package androidx.fragment.app;

public final class FragmentController {
    public final u_2 b;

    public FragmentController(u_2 host) {
        this.b = host;
    }

    public void dispatchCreate() {
        b.M.moveToState(Fragment.CREATED);
    }

    public void dispatchStart() {
        b.M.moveToState(Fragment.STARTED);
    }

    public void dispatchResume() {
        b.M.moveToState(Fragment.RESUMED);
    }

    public void dispatchPause() {
        b.M.moveToState(Fragment.STARTED);
    }

    public void dispatchStop() {
        b.M.moveToState(Fragment.CREATED);
    }

    public void dispatchDestroy() {
        b.M.moveToState(Fragment.INITIALIZING);
    }
}
