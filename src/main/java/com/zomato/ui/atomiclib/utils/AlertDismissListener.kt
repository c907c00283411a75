/*
 * Runs when an alert dialog closes. It announces the dismissal for accessibility and drops pending
 * handler work. It then either finishes the host activity, when the auto-dismiss action type is
 * dismiss_page, or hands off to the alert's dismiss action or else the fallback callback.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

class AlertDismissListener(
    private val handler: Handler,
    private val alertData: AlertData,
    private val context: Context,
    private val onDismissAlertAction: ((ButtonData) -> Unit),
    private val onDismissCallback: ((DialogInterface?) -> Unit)?, dialog: AlertDialog
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        AccessibilityUtils.announceForAccessibility(AtomicContextHolder.context, AtomicContextHolder.getString(
            R.string.accessibility_popup_dismissed))
        // Passing null removes every callback and message queued on this handler, so nothing
        // posted there runs after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
        val autoDismissClickAction = alertData.autoDismissData?.clickAction
        // For dismiss_page the method returns after finishing, so neither dismissAlertAction nor
        // onDismissCallback runs. A finishing or destroyed activity is left untouched.
        if (autoDismissClickAction?.actionType == "dismiss_page") {
            val activity: Activity? = context.getActivity()

            activity?.let { proxyActivity ->
                if (!proxyActivity.isFinishing and !proxyActivity.isDestroyed) {
                    activity
                } else {
                    null
                }
            }?.finish()

            return
        }
        val dismissAlertAction = alertData.dismissAlertAction
        // The fallback callback runs only when the alert has no dismissAlertAction, and it
        // receives the dialog interface, which may be null.
        dismissAlertAction?.let { onDismissAlertAction.invoke(it) } ?: onDismissCallback?.invoke(di)
    }

}
