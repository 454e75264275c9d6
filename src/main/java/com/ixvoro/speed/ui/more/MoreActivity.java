/*
 * A list screen whose adapter is built lazily through AdapterFactory and set on the list view in
 * bindContentView. The logo image gets a ViewClickListener. Pressing back runs the default back
 * handling first and then asks AdManager to show an ad at the Extra place.
 */
package com.ixvoro.speed.ui.more;

import android.os.Bundle;
import android.view.View;

import ads.BaseAdActivity;

import adapter.MoreAdapter;

import app.ads.AdManager;
import app.ads.AdPlace;

import app.binding.ListBaseBinding;

import app.callbacks.ViewClickListener;

import com.stablespeed.testapp.R;

import factory.AdapterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

public final class MoreActivity extends BaseAdActivity {
    public static final int ID;
    public final Lazy adapterProvider;

    static {
        ID = 0;
    }

    public MoreActivity() {
        super(R.layout.activity_more);
        // Nothing is built here: the first getValue in bindContentView creates the adapter, and
        // later reads return that same instance.
        this.adapterProvider = LazyKt.lazy(new AdapterFactory(3, this));
    }

    @Override // ads.BaseAdActivity
    public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);
        ViewUtils.applyStatusBarPadding(((ListBaseBinding) getBinding()).logoImage);
        ((ListBaseBinding) getBinding()).listView.setAdapter((MoreAdapter) this.adapterProvider.getValue());
        ListBaseBinding listBaseBinding = (ListBaseBinding) getBinding();
        ViewClickListener clickListener = new ViewClickListener(4, this);
        View logoImage = listBaseBinding.logoImage;
        if (logoImage != null) {
            logoImage.setOnClickListener(clickListener);
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        super.onBackPressed();
        AdManager adManager = AdManager.INSTANCE;
        // Runs after super.onBackPressed, so the ad request follows the default back handling; the
        // four trailing arguments are all passed as null.
        AdManager.INSTANCE.show(this, AdPlace.Extra, null, null, null, null);
    }
}
