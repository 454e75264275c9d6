/*
 * A location tip popup that binds its content view in onViewCreated and gives the message and icon
 * views each a LocationTipClickListener holding this popup and index 0 or 1. When the popup
 * closes, onDismiss runs the base handling and then passes the public locationGranted flag to
 * dismissListener. The listener gets whatever value the flag holds at that moment, so the flag
 * must be set before the popup is dismissed.
 */
package com.ixvoro.speed.popup;

import android.content.Context;
import android.view.View;

import androidx.databinding.e_2;

import app.binding.MessageDialogBaseBinding;

import com.stablespeed.testapp.R;

import defaults.PopupCallbacks;

import events.AdEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.LocationTipClickListener;

import views.PopupViewHelper;

public final class LocationTipPopup extends CommonPopupWindow {
    public static final int ID;
    public MessageDialogBaseBinding binding;
    public Function0 callback = AdEventType.DEFAULT_LOCATION_CALLBACK;
    /**
     * Starts as the shared PopupCallbacks.NO_DISMISS default and is invoked with locationGranted
     * as its single argument.
     */
    public Function1 dismissListener = PopupCallbacks.NO_DISMISS;
    /**
     * Nothing in this class writes it, so it stays false unless other code sets it, and false is
     * then what the dismiss listener receives.
     */
    public boolean locationGranted;

    static {
        ID = 0;
    }

    public LocationTipPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.popup_location_tip);
        j();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        // The layout id must equal the one passed to setContentView, because the bound result is
        // cast to MessageDialogBaseBinding.
        MessageDialogBaseBinding messageDialogBaseBinding = (MessageDialogBaseBinding) e_2.L(view, R.layout.popup_location_tip);
        Intrinsics.checkNotNullExpressionValue(messageDialogBaseBinding, "bind(...)");
        this.binding = messageDialogBaseBinding;
        PopupViewHelper.prepare(view);
        MessageDialogBaseBinding messageDialogBaseBinding2 = this.binding;
        MessageDialogBaseBinding messageDialogBaseBinding3 = null;
        if (messageDialogBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        messageDialogBaseBinding2.messageText.setOnClickListener(new LocationTipClickListener(this, 0));
        MessageDialogBaseBinding messageDialogBaseBinding4 = this.binding;
        if (messageDialogBaseBinding4 == null) {
            // This branch does not throw. If that call returns, messageDialogBaseBinding3 is still
            // null and the next line throws NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            messageDialogBaseBinding3 = messageDialogBaseBinding4;
        }
        messageDialogBaseBinding3.iconView.setOnClickListener(new LocationTipClickListener(this, 1));
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onDismiss() {
        super.onDismiss();
        // Runs after super.onDismiss, so the base handling finishes first; an exception from the
        // listener propagates out of onDismiss.
        this.dismissListener.invoke(this.locationGranted);
    }
}
