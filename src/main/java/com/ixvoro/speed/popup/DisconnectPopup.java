/*
 * A disconnect popup whose layout is set in the constructor. onViewCreated, which the base popup
 * calls with the content view, binds that view and gives the icon, title and message views each
 * their own DisconnectClickListener. Each listener holds this popup and one index: 0, 1 or 2. The
 * public callback field starts at a shared default from AdEventType, and code holding the popup
 * can replace it.
 */
package com.ixvoro.speed.popup;

import android.view.View;

import androidx.databinding.e_2;

import ads.BaseAdActivity;

import app.binding.ExitDialogBaseBinding;

import com.stablespeed.testapp.R;

import events.AdEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import listener.DisconnectClickListener;

import views.PopupViewHelper;

public final class DisconnectPopup extends CommonPopupWindow {
    public static final int ID;
    public ExitDialogBaseBinding binding;
    /**
     * Public and not final; until something assigns it, it holds the same shared default object
     * for every instance.
     */
    public Function0 callback = AdEventType.DEFAULT_DISCONNECT_CALLBACK;

    static {
        ID = 0;
    }

    public DisconnectPopup(BaseAdActivity baseAdActivity) {
        super(baseAdActivity);
        Intrinsics.checkNotNullParameter(baseAdActivity, "context");
        // onViewCreated binds with R.layout.popup_disconnect as well. Both layout ids must stay
        // equal, or the cast to ExitDialogBaseBinding there will fail.
        setContentView(R.layout.popup_disconnect);
        j();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        // Stored in the field before anything else, because each listener step below reads
        // this.binding rather than this local.
        ExitDialogBaseBinding exitDialogBaseBinding = (ExitDialogBaseBinding) e_2.L(view, R.layout.popup_disconnect);
        Intrinsics.checkNotNullExpressionValue(exitDialogBaseBinding, "bind(...)");
        this.binding = exitDialogBaseBinding;
        PopupViewHelper.prepare(view);
        ExitDialogBaseBinding exitDialogBaseBinding3 = this.binding;
        // binding was set to a value checked as non-null just above, so in this flow the guard
        // does not fire.
        if (exitDialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        exitDialogBaseBinding3.iconView.setOnClickListener(new DisconnectClickListener(this, 0));
        ExitDialogBaseBinding exitDialogBaseBinding4 = this.binding;
        if (exitDialogBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        exitDialogBaseBinding4.titleText.setOnClickListener(new DisconnectClickListener(this, 1));
        ExitDialogBaseBinding exitDialogBaseBinding5 = this.binding;
        if (exitDialogBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        exitDialogBaseBinding5.messageText.setOnClickListener(new DisconnectClickListener(this, 2));
    }
}
