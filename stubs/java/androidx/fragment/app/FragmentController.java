// Stand-in for androidx.fragment's FragmentController: the activity's handle on its fragment host
// (mHost); the activity reports its lifecycle through the dispatch methods.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        this.mHost = host;
    }

    public void dispatchCreate() {
        mHost.mFragmentManager.moveToState(Fragment.CREATED);
    }

    public void dispatchStart() {
        mHost.mFragmentManager.moveToState(Fragment.STARTED);
    }

    public void dispatchResume() {
        mHost.mFragmentManager.moveToState(Fragment.RESUMED);
    }

    public void dispatchPause() {
        mHost.mFragmentManager.moveToState(Fragment.STARTED);
    }

    public void dispatchStop() {
        mHost.mFragmentManager.moveToState(Fragment.CREATED);
    }

    public void dispatchDestroy() {
        mHost.mFragmentManager.moveToState(Fragment.INITIALIZING);
    }
}
