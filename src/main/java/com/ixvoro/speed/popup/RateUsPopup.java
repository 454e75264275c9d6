/*
 * A rating popup that keeps the Context it was created with in a public final field, which code
 * holding the popup can read. onViewCreated binds the content view and gives the icon, button and
 * message views each a RateUsClickListener holding this popup and index 0, 1 or 2.
 */
package com.ixvoro.speed.popup;

import android.content.Context;
import android.view.View;

import androidx.databinding.e_2;

import app.binding.ChoiceDialogBaseBinding;

import com.stablespeed.testapp.R;

import kotlin.jvm.internal.Intrinsics;

import listener.RateUsClickListener;

import views.PopupViewHelper;

public final class RateUsPopup extends CommonPopupWindow {
    public static final int ID;
    /**
     * Assigned after the null check and before setContentView, so it is already set when
     * setContentView runs.
     */
    public final Context context;
    public ChoiceDialogBaseBinding binding;

    static {
        ID = 0;
    }

    public RateUsPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Must match the layout id given to e_2.L in onViewCreated, since the result is cast to
        // ChoiceDialogBaseBinding.
        setContentView(R.layout.popup_rate_us);
        j();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        ChoiceDialogBaseBinding choiceDialogBaseBinding = (ChoiceDialogBaseBinding) e_2.L(view, R.layout.popup_rate_us);
        Intrinsics.checkNotNullExpressionValue(choiceDialogBaseBinding, "bind(...)");
        this.binding = choiceDialogBaseBinding;
        // Stays null unless the else branch below copies the binding into it.
        ChoiceDialogBaseBinding choiceDialogBaseBinding2 = null;
        PopupViewHelper.prepare(view);
        ChoiceDialogBaseBinding choiceDialogBaseBinding3 = this.binding;
        if (choiceDialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 is the icon, 1 the button and 2 the message. This order differs from
        // NetworkErrorPopup, where 1 is the message and 2 the button.
        choiceDialogBaseBinding3.iconView.setOnClickListener(new RateUsClickListener(this, 0));
        ChoiceDialogBaseBinding choiceDialogBaseBinding4 = this.binding;
        if (choiceDialogBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        choiceDialogBaseBinding4.buttonText.setOnClickListener(new RateUsClickListener(this, 1));
        ChoiceDialogBaseBinding choiceDialogBaseBinding5 = this.binding;
        if (choiceDialogBaseBinding5 == null) {
            // No throw here. If that call returns, choiceDialogBaseBinding2 stays null and the next
            // line throws NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            choiceDialogBaseBinding2 = choiceDialogBaseBinding5;
        }
        choiceDialogBaseBinding2.messageText.setOnClickListener(new RateUsClickListener(this, 2));
    }
}
