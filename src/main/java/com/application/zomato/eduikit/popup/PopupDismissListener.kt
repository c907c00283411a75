/*
 * On any dismissal of a popup dialog, reports the model's dismissAction to the listener and then
 * drops every pending task on the shared main handler.
 */
package com.application.zomato.eduikit.popup

import android.content.DialogInterface

class PopupDismissListener(
    private val elementRef: PopupData?,
    private val listener: PopupActionListener?
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        elementRef?.dismissAction?.let { listener!!.onDismissAction(it) }
        // Passing null clears every callback on the shared handler, including auto-dismiss timers
        // posted for other popups.
        PopupHelper.mainHandler.removeCallbacksAndMessages(null)
    }
}
