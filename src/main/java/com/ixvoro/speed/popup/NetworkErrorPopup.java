/*
 * A network error popup with no callback fields of its own. onViewCreated binds the content view
 * and gives the icon, message and button views each a NetworkErrorClickListener with index 0, 1 or
 * 2. Each listener holds this popup, so taps are handled only through those listeners and the
 * popup's public members.
 */
package com.ixvoro.speed.popup;

import android.content.Context;
import android.view.View;

import androidx.databinding.e_2;

import app.binding.ConfirmDialogBaseBinding;

import com.stablespeed.testapp.R;

import kotlin.jvm.internal.Intrinsics;

import listener.NetworkErrorClickListener;

import views.PopupViewHelper;

public final class NetworkErrorPopup extends CommonPopupWindow {
    public static final int ID;
    public ConfirmDialogBaseBinding binding;

    static {
        ID = 0;
    }

    public NetworkErrorPopup(Context context) {
        super(context);
        // Unlike the other popups, this uses the plain null check, which throws without naming the
        // parameter.
        Intrinsics.checkNotNull(context);
        // This layout id must match the one passed to e_2.L in onViewCreated for the ConfirmDialogBaseBinding
        // cast.
        setContentView(R.layout.popup_networ_err);
        j();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        ConfirmDialogBaseBinding confirmDialogBaseBinding = (ConfirmDialogBaseBinding) e_2.L(view, R.layout.popup_networ_err);
        Intrinsics.checkNotNullExpressionValue(confirmDialogBaseBinding, "bind(...)");
        this.binding = confirmDialogBaseBinding;
        // Stays null unless the else branch below copies the binding into it before the button
        // listener is set.
        ConfirmDialogBaseBinding confirmDialogBaseBinding2 = null;
        PopupViewHelper.prepare(view);
        ConfirmDialogBaseBinding confirmDialogBaseBinding3 = this.binding;
        if (confirmDialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 goes to the icon, 1 to the message and 2 to the button. All three views share
        // one listener class, so these indexes must stay in step with it.
        confirmDialogBaseBinding3.iconView.setOnClickListener(new NetworkErrorClickListener(this, 0));
        ConfirmDialogBaseBinding confirmDialogBaseBinding4 = this.binding;
        if (confirmDialogBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        confirmDialogBaseBinding4.messageText.setOnClickListener(new NetworkErrorClickListener(this, 1));
        ConfirmDialogBaseBinding confirmDialogBaseBinding5 = this.binding;
        if (confirmDialogBaseBinding5 == null) {
            // No throw here. If that call returns, confirmDialogBaseBinding2 stays null and the retry
            // line throws NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            confirmDialogBaseBinding2 = confirmDialogBaseBinding5;
        }
        confirmDialogBaseBinding2.buttonText.setOnClickListener(new NetworkErrorClickListener(this, 2));
    }
}
