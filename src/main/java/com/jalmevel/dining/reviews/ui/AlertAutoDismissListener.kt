/*
 * Dialog callback: when the action's data is AlertData with auto-dismiss data, its click action
 * goes to the fragment's handleAction; otherwise nothing happens.
 */
package com.jalmevel.dining.reviews.ui

import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData

class AlertAutoDismissListener(private val actionItem: ActionItemData, private val fragment: DTFeedbackFragment) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        if ((actionItem.actionData as? AlertData)?.autoDismissData != null) {
            fragment.handleAction((actionItem.actionData as? AlertData)?.autoDismissData?.clickAction)
        }
    }
}
