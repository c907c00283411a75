/*
 * Passes a PopupWindow's dismissal on to the host popup's listener, if one is set.
 */
package com.zomato.ui.lib.utils

import android.widget.PopupWindow

class PopupDismissDelegate(val host: TooltipPopup) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        host.listener?.onDismiss()
    }
}
