/*
 * Forwards a popup window's dismissal to an optional Kotlin callback, then clears the shared
 * TooltipHelper.popupWindow reference.
 */
package com.application.zomato.eduikit.tooltip;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final Function0<Unit> onDismissCallback;

    public TooltipDismissListener(Function0<Unit> function0) {
        this.onDismissCallback = function0;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Function0<Unit> function0 = this.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared after the callback runs, so the callback can still read the dismissed popup
        // through TooltipHelper.popupWindow.
        TooltipHelper.popupWindow = null;
    }
}
