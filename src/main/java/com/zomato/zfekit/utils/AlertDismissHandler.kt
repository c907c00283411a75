package com.zomato.zfekit.utils

import android.content.Context
import android.content.Intent
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionCallback

/**
 * Runs when an alert that the kit shows is dismissed: the alert's dismiss action, if it has one, is
 * handled with the same arguments as the action that opened the alert.
 */
class AlertDismissHandler(
    private val alertData: AlertData?,
    private val context: Context?,
    private val actionCallback: ActionCallback?,
    private val sendResult: ((Intent) -> Unit)?,
    private val skipBarHandler: Boolean,
    private val atomicInitType: String
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        alertData?.dismissAlertAction?.clickAction?.let {
            ZfeClickUtils.handleAction(context, it, actionCallback, sendResult, skipBarHandler, atomicInitType)
        }
    }
}
