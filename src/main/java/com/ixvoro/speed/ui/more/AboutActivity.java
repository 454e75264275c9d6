/*
 * A screen whose layout id is passed to the BaseAdActivity constructor. In bindContentView it pads
 * the back image for the status bar and fills the e-mail, website and version texts. It then gives
 * the back, e-mail and website views one shared ViewClickListener.
 */
package com.ixvoro.speed.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.BaseAdActivity;

import app.binding.AboutBaseBinding;

import app.callbacks.ViewClickListener;

import com.stablespeed.testapp.R;

import utils.ViewUtils;

public final class AboutActivity extends BaseAdActivity {
    public static final int ID;

    static {
        ID = 0;
    }

    public AboutActivity() {
        super(R.layout.activity_about);
    }

    @Override // ads.BaseAdActivity
    public final void bindContentView(Bundle bundle) {
        super.bindContentView(bundle);
        ViewUtils.applyStatusBarPadding(((AboutBaseBinding) getBinding()).backImage);
        ((AboutBaseBinding) getBinding()).emailText.setText("contact@app.example");
        ((AboutBaseBinding) getBinding()).websiteText.setText("https://www.app.example/");
        ((AboutBaseBinding) getBinding()).versionText.setText("Version:1.0.5");
        // The back, e-mail and website views share one click handler.
        View[] views = new View[3];
        ImageView imageView = ((AboutBaseBinding) getBinding()).backImage;
        views[0] = imageView;
        views[1] = ((AboutBaseBinding) getBinding()).emailText;
        views[2] = ((AboutBaseBinding) getBinding()).websiteText;
        // The listener is built with 3 and this activity; MoreActivity builds the same listener
        // class with 4 instead.
        ViewClickListener clickListener = new ViewClickListener(3, this);
        for (int i = 0; i < 3; i++) {
            View view = views[i];
            // Skips null entries, so an absent view is left without a listener instead of causing
            // a NullPointerException.
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }
}
