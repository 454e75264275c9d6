/*
 * A user limit popup that can only be built from MainActivity. The constructor sets its layout,
 * calls j, and then calls the base helper's l with 4, 1 and 2, each time with false. onViewCreated
 * binds the content view and sets a click listener on the h view. The ok view gets both a click
 * listener and a long-click listener, and both hold this popup. Unlike the other popups, this one
 * does not call PopupViewHelper.prepare.
 */
package com.ixvoro.speed.popup;

import android.view.View;

import androidx.databinding.e_2;

import app.binding.TitledDialogBaseBinding;

import com.ixvoro.speed.ui.main.MainActivity;
import com.stablespeed.testapp.R;

import kotlin.jvm.internal.Intrinsics;

import listener.UserLimitClickListener;
import listener.UserLimitItemClickListener;
import listener.UserLimitLongClickListener;

import razerdp.basepopup.c_2;

public final class UserLimitPopup extends CommonPopupWindow {
    public static final int ID;
    public TitledDialogBaseBinding binding;
    /**
     * Public, and nothing in this class writes it, so it keeps its default of 0 unless other code
     * sets it.
     */
    public int selectedItem;

    static {
        ID = 0;
    }

    public UserLimitPopup(MainActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setContentView(R.layout.popup_user_limit);
        j();
        c_2 popupHelper = this.c;
        popupHelper.l(4, false);
        popupHelper.l(1, false);
        popupHelper.l(2, false);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        TitledDialogBaseBinding titledDialogBaseBinding = (TitledDialogBaseBinding) e_2.L(view, R.layout.popup_user_limit);
        Intrinsics.checkNotNullExpressionValue(titledDialogBaseBinding, "bind(...)");
        this.binding = titledDialogBaseBinding;
        // The h listener is built without the popup, unlike the two ok listeners, and is set
        // through the local, so it needs no uninitialized-property guard.
        titledDialogBaseBinding.h.setOnClickListener(new UserLimitClickListener());
        TitledDialogBaseBinding titledDialogBaseBinding2 = this.binding;
        if (titledDialogBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The click listener on ok gets index 0 and this popup; the long-click listener below
        // receives only the popup.
        titledDialogBaseBinding2.okText.setOnClickListener(new UserLimitItemClickListener(0, this));
        TitledDialogBaseBinding titledDialogBaseBinding3 = this.binding;
        if (titledDialogBaseBinding3 != null) {
            titledDialogBaseBinding3.okText.setOnLongClickListener(new UserLimitLongClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
