/*
 * Base activity that draws its content edge to edge behind a transparent status bar, inflates the
 * layout given by layoutId, and drives ad display through AdManager. onCreate runs initActivity.
 * initActivity must call bindContentView before anything reads the binding, because getBinding
 * throws until it is set. On start, an activity that implements AdSourceProvider asks for an ad
 * through showAd, which posts an AdVisibilityRunnable. On stop, observers of AdManager.lock bound
 * to this activity are removed and isAdPending is reset, so a later start can queue a new retry.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import adconfig.AdSource;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdSourceProvider;
import app.callbacks.CoreActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import java.util.Iterator;
import java.util.Map;

// Each lifecycle callback delegates to a public final method that calls the superclass and logs the event.
public abstract class BaseAdActivity extends CoreActivity {
    public static final int $stable;
    public ViewDataBinding binding;
    public boolean isDestroyed;
    /**
     * Set by AdVisibilityRunnable when a retry observer is registered, and cleared only in
     * handleStop.
     */
    public boolean isAdPending;
    public boolean nativeAdShown;
    /**
     * Uses the runtime subclass's simple name, so log lines name the concrete activity.
     */
    public final String tag = this.getClass().getSimpleName();
    public final int layoutId;

    static {
        $stable = 0;
    }

    public BaseAdActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    public final void handleStart() {
        super.onStart();
        if (this instanceof AdSourceProvider) {
            AdSourceProvider adSourceProvider = (AdSourceProvider) this;
            AdSource adSource = adSourceProvider.getAdSource();
            boolean show = adSource.show;
            // The last argument is AdSource.show, so a provider returning false hides the
            // container when AdManager.enabled is true.
            showAd(adSource.adType, adSource.adPlace, adSource.onShowAd, show);
        }
        Log.d(tag, "onStart()");
    }

    public final void handleStop() {
        super.onStop();
        AdManager manager = AdManager.INSTANCE;
        LiveData lock = AdManager.lock;

        // Remove every observer of the ad lock that is bound to this activity.
        lock.removeObservers(this);
        // The flag is cleared after the observers are removed. If it stayed set,
        // AdVisibilityRunnable would never queue another retry for this activity.
        isAdPending = false;
        Log.d(tag, "onStop()");
    }

    /**
     * Walks the view tree depth first from the given root. Every view except an EditText,
     * including ViewGroups, gets its own ViewTouchListener. A null view is ignored.
     */
    public final void setupTouchListeners(View view) {
        if (view != null) {
            // Set up a touch listener for every view that is not a text box.
            if (!(view instanceof EditText)) {
                view.setOnTouchListener(new ViewTouchListener(this, view));
            }

            // If a layout container, iterate over children and seed recursion.
            if (view instanceof ViewGroup) {
                ViewGroup innerView = ((ViewGroup) view);
                int innerCount = innerView.getChildCount();

                for (int i = 0; i < innerCount; i++) {
                    View innerView2 = innerView.getChildAt(i);
                    setupTouchListeners(innerView2);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        handleDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleNewIntent(intent);
    }

    @Override
    public final void onPause() {
        handlePause();
    }

    @Override
    public final void onRestart() {
        handleRestart();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        handleRestoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        handleResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        handleSaveState(outState);
    }

    @Override
    public final void onStart() {
        handleStart();
    }

    @Override
    public void onStop() {
        handleStop();
    }

    /**
     * Calls setContentView with layoutId, then stores the binding returned for the
     * android.R.id.content frame. The non-null check throws if nothing is returned, and binding
     * stays unset.
     */
    public void bindContentView(Bundle savedInstanceState) {
        int i = this.layoutId;
        setContentView(i);
        ViewDataBinding bindLayout = DataBindingUtil.a((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content), 0, i);
        Intrinsics.checkNotNullExpressionValue(bindLayout, "setContentView(...)");
        this.binding = bindLayout;
    }

    /**
     * Throws UninitializedPropertyAccessException through Kotlin's Intrinsics while
     * bindContentView has not yet stored a binding.
     */
    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewDataBinding;
    }

    /**
     * Does nothing while AdManager.enabled is false. Otherwise it finds the fl_ad container inside
     * the bound root view and posts an AdVisibilityRunnable to that same view. The size check and
     * the show or hide decision therefore run later on the UI thread, not inside this call. The
     * argument it chooses between showing and hiding.
     */
    public final void showAd(int adType, AdPlace place, Function0 callback, boolean it) {
        if (AdManager.enabled) {
            FrameLayout adContainer = (FrameLayout) getBinding().h.findViewById(com.stablespeed.testapp.R.id.fl_ad);
            ViewDataBinding binding = getBinding();
            AdVisibilityRunnable adVisibilityRunnable = new AdVisibilityRunnable(adContainer, it, this,
                    place, callback, adType);
            binding.h.post(adVisibilityRunnable);
        }
    }

    public final void initActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate()");

        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(0x04000000);   // FLAG_TRANSLUCENT_STATUS
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        window.addFlags(Integer.MIN_VALUE);  // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS

        // Make content view draw behind the status bar.
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);

        // Make the status bar transparent:
        window.setStatusBarColor(Color.TRANSPARENT);

        Window w = this.getWindow();

        View view;
        Context context;
        ViewGroup content = (ViewGroup) w.findViewById(android.R.id.content);
        // Reuses a view already tagged TAG_STATUS_BAR, making it visible and transparent, so
        // repeated setup does not add a second one. Otherwise it adds a transparent view as tall
        // as the system status_bar_height dimension.
        View fakeView = content.findViewWithTag("TAG_STATUS_BAR");
        if (fakeView != null) {
            if (fakeView.getVisibility() == View.GONE) fakeView.setVisibility(View.VISIBLE);
            fakeView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            context = w.getContext();
            view = new View(context);
            Resources system = Resources.getSystem();
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    system.getDimensionPixelSize(system
                            .getIdentifier("status_bar_height", "dimen", "android"))));
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTag("TAG_STATUS_BAR");
            content.addView(view);
        }

        ViewUtils.setupSystemBars(this, false);

        getSystemBars().setMode(1);
        bindContentView(savedInstanceState);
        // Runs after bindContentView, so the listeners reach the views of the inflated layout.
        setupTouchListeners(getWindow().getDecorView());
    }

    public final void handleDestroy() {
        super.onDestroy();
        Log.d(tag, "onDestroy()");
    }

    public final void handleNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(tag, "onNewIntent()");
    }

    public final void handlePause() {
        super.onPause();
        Log.d(tag, "onPause()");
    }

    public final void handleRestart() {
        super.onRestart();
        Log.d(tag, "onRestart()");
    }

    public final void handleRestoreState(Bundle savedInstanceState) {
        // A null bundle throws here, before the superclass sees it.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(tag, "onRestoreInstanceState()");
    }

    public final void handleResume() {
        super.onResume();
        Log.d(tag, "onResume()");
    }

    public final void handleSaveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        Log.d(tag, "onSaveInstanceState()");
    }
}
