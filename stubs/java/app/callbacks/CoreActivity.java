// Stand-in for AppCompatActivity (with ComponentActivity and FragmentActivity below it), the base
// of every screen: a LifecycleOwner whose registry follows the activity's callbacks, a fragment
// host (L), activity-result registration, and getSystemBars() for the local night mode.
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

public abstract class CoreActivity extends Activity implements LifecycleOwner {
    private static final int REQUEST_CODE_BASE = 0x8000;

    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ArrayList<ResultRegistration> resultRegistrations = new ArrayList<>();
    private final SystemBars systemBars = new SystemBars(this);

    public CoreActivity() {
        // Calling registerActivityLifecycleCallbacks on an Activity, and the pre and post
        // callbacks it relies on, exist only from API 29, so this stub needs Android 10 or later,
        // whereas AppCompatActivity moves its lifecycle on older versions too.
        registerActivityLifecycleCallbacks(new LifecycleDispatcher());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public SystemBars getSystemBars() {
        return systemBars;
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycleRegistry.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        // Request codes run in order from 0x8000 and live only in this list, whereas
        // ComponentActivity's ActivityResultRegistry picks random codes from 0x10000 up and saves
        // them and any pending results with the instance state.
        ResultRegistration<I, O> registration = new ResultRegistration<>(REQUEST_CODE_BASE + resultRegistrations.size(), contract, callback);
        resultRegistrations.add(registration);
        return registration;
    }

    private ResultRegistration findRegistration(int requestCode) {
        int index = requestCode - REQUEST_CODE_BASE;
        return index >= 0 && index < resultRegistrations.size() ? resultRegistrations.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultRegistration registration = findRegistration(requestCode);
        if (registration != null) {
            registration.deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultRegistration registration = findRegistration(requestCode);
        if (registration != null) {
            Intent data = new Intent()
                    .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            registration.deliver(RESULT_OK, data);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final class ResultRegistration<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        ResultRegistration(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            Intent intent = contract.createIntent(CoreActivity.this, input);
            if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS);
                int[] grantResults = new int[permissions.length];
                boolean allGranted = true;
                for (int i = 0; i < permissions.length; i++) {
                    grantResults[i] = checkSelfPermission(permissions[i]);
                    allGranted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
                if (allGranted) {
                    // Nothing to ask: the result is known at once.
                    deliver(RESULT_OK, new Intent()
                            .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                            .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
                } else {
                    requestPermissions(permissions, requestCode);
                }
            } else {
                // Every other intent goes to startActivityForResult, including one from
                // StartIntentSenderForResult, which ComponentActivity launches through
                // startIntentSenderForResult instead.
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    /**
     * The activity's night-mode setting: setMode(1) keeps the light configuration, setMode(2) the
     * night one, any other value follows the system.
     */
    public static final class SystemBars {
        public static final int MODE_NIGHT_NO = 1;
        public static final int MODE_NIGHT_YES = 2;

        private final Activity activity;
        private int mode = -100;

        SystemBars(Activity activity) {
            this.activity = activity;
        }

        /**
         * Changes the night bit of the current resources in place, without recreating the activity
         * or reporting a configuration change as AppCompatDelegate.setLocalNightMode does, so
         * views already inflated keep their colours; the auto-battery and auto-time modes also
         * just follow the system here.
         */
        public void setMode(int mode) {
            if (this.mode == mode) {
                return;
            }
            this.mode = mode;
            int night;
            if (mode == MODE_NIGHT_NO) {
                night = Configuration.UI_MODE_NIGHT_NO;
            } else if (mode == MODE_NIGHT_YES) {
                night = Configuration.UI_MODE_NIGHT_YES;
            } else {
                night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            }
            Resources resources = activity.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
    }

    /**
     * Moves the lifecycle registry, the fragments and the process lifecycle after each callback
     * going up and before each callback going down.
     */
    private final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            mFragments.dispatchCreate();
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            mFragments.dispatchStart();
            ProcessLifecycleOwner.instance().activityStarted();
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            mFragments.dispatchResume();
            ProcessLifecycleOwner.instance().activityResumed();
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            mFragments.dispatchPause();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            ProcessLifecycleOwner.instance().activityPaused();
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            mFragments.dispatchStop();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            ProcessLifecycleOwner.instance().activityStopped();
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            mFragments.dispatchDestroy();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
