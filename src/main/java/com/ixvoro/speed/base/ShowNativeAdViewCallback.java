/*
 * Lifecycle observer for one native ad view: when its owner is destroyed, it calls b() on the
 * view's field b, and logs a RemoteException from that call instead of letting it escape.
 */
package com.ixvoro.speed.base;

import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.sh;

import logging.Logger;

public final class ShowNativeAdViewCallback implements DefaultLifecycleObserver {
    public final NativeAdView $adView;

    public ShowNativeAdViewCallback(NativeAdView nativeAdView) {
        this.$adView = nativeAdView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        sh delegate = this.$adView.b;
        // With b unset, destroy does nothing more.
        if (delegate != null) {
            try {
                // Keeps the RemoteException catch legal for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.b();
            } catch (RemoteException e) {
                // Swallowed here, so the owner's destroy goes on after a failure.
                Logger.error("Unable to destroy native ad view", e);
            }
        }
    }
}
