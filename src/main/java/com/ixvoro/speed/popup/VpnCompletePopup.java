/*
 * A completion popup with public positive and negative callbacks and a completed flag.
 * onViewCreated binds the content view and gives the button, title and icon views each a
 * VpnCompleteClickListener holding this popup and index 0, 1 or 2. When the popup closes,
 * onDismiss runs the base handling and then passes completed to dismissListener. The listener
 * therefore reports whatever completed holds at that moment, so the flag must be set before the
 * dismiss for the listener to see the right value.
 */
package com.ixvoro.speed.popup;

import android.content.Context;
import android.view.View;

import androidx.databinding.e_2;

import app.binding.SettingsBaseBinding;

import com.stablespeed.testapp.R;

import defaults.PopupCallbacks;

import events.AdEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listener.VpnCompleteClickListener;

import views.PopupViewHelper;

public final class VpnCompletePopup extends CommonPopupWindow {
    public static final int ID;
    public SettingsBaseBinding binding;
    /**
     * Nothing in this class writes it, so it stays false unless other code sets it before the
     * popup is dismissed.
     */
    public boolean completed;
    /**
     * Both callbacks start at shared defaults from AdEventType; they are public and not final, so
     * code holding the popup can replace them.
     */
    public Function0 positiveCallback = AdEventType.DEFAULT_VPN_POSITIVE_CALLBACK;
    public Function0 negativeCallback = AdEventType.DEFAULT_VPN_NEGATIVE_CALLBACK;
    /**
     * Starts at PopupCallbacks.NO_CONFIRM, unlike LocationTipPopup, which starts at NO_DISMISS; it
     * receives completed as its only argument.
     */
    public Function1 dismissListener = PopupCallbacks.NO_CONFIRM;

    static {
        ID = 0;
    }

    public VpnCompletePopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.popup_vpn_complete);
        j();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        // The layout id must be the same as in setContentView, because the bound object is cast to
        // SettingsBaseBinding.
        SettingsBaseBinding settingsBaseBinding = (SettingsBaseBinding) e_2.L(view, R.layout.popup_vpn_complete);
        Intrinsics.checkNotNullExpressionValue(settingsBaseBinding, "bind(...)");
        this.binding = settingsBaseBinding;
        SettingsBaseBinding settingsBaseBinding2 = null;
        PopupViewHelper.prepare(view);
        SettingsBaseBinding settingsBaseBinding3 = this.binding;
        if (settingsBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBaseBinding3.buttonText.setOnClickListener(new VpnCompleteClickListener(this, 0));
        SettingsBaseBinding settingsBaseBinding4 = this.binding;
        if (settingsBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsBaseBinding4.titleText.setOnClickListener(new VpnCompleteClickListener(this, 1));
        SettingsBaseBinding settingsBaseBinding5 = this.binding;
        if (settingsBaseBinding5 == null) {
            // No throw here. If that call returns, settingsBaseBinding2 stays null and the close line
            // throws NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            settingsBaseBinding2 = settingsBaseBinding5;
        }
        settingsBaseBinding2.iconView.setOnClickListener(new VpnCompleteClickListener(this, 2));
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onDismiss() {
        super.onDismiss();
        // Called after super.onDismiss, with the value completed holds at the time of dismissal.
        this.dismissListener.invoke(this.completed);
    }
}
