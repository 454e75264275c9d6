/*
 * Base popup that every popup in this package extends; it adds a dismiss that catches any
 * exception thrown while calling the helper's l or m.
 */
package com.ixvoro.speed.popup;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.c_2;

public class CommonPopupWindow extends BasePopupWindow {
    public CommonPopupWindow(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Clears helper flag 512 and then dismisses; any failure is swallowed.
    public final void dismissSilently() {
        try {
            c_2 popupHelper = this.c;
            popupHelper.getClass();
            popupHelper.l(512, false);
            m(null, false);
        } catch (Throwable e) {
            // The failure is wrapped into a Kotlin Result failure value that is then discarded, so
            // the caller never sees the exception.
            ResultKt.createFailure(e);
        }
    }
}
