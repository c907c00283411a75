/*
 * Does the same as RemindMeActionHandler, but on the sheet's secondary button, and also reports a
 * successful submission to the sheet's dismissListener. Nothing runs unless the sheet is attached
 * and its activity is neither finishing nor destroyed. A failure shows a generic error toast.
 */
package com.application.edition.commons.bottomsheet.remindme

import co.touchlab.kermit.h_2
import com.application.edition.commons.utils.ActionResultListener
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.widget.Toast
import ticketnew.android.ui.R

class RemindMeActionHandlerWithListener(private val sheet: RemindMeBottomSheet?) :
    ActionResultListener {

    override fun onSuccess(data: ActionItemData?) {
        sheet?.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                sheet?.context?.let { context ->
                    h_2.b?.let { ClickActionDispatch.handleClickAction(it, data, context) }
                }

                sheet?.binding?.secondaryButton?.runAfterLayout(null, false)
                // Only the success path calls onSubmitted, so a failed request never reports a
                // submission. The call follows dispatch and the button update.
                sheet?.dismissListener?.onSubmitted()

                sheet?.getScreenName()
            }
    }

    override fun onFailure(data: ActionItemData?) {
        sheet?.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                sheet?.binding?.secondaryButton?.runAfterLayout(null, false)
                // This text comes from the sheet's own resources, not from the activity's
                // resources as in RemindMeActionHandler.
                Toast.makeText(
                    sheet?.context,
                    sheet?.resources?.getString(R.string.something_went_wrong_generic),
                    Toast.LENGTH_SHORT
                ).show()

                sheet?.getScreenName()
            }
    }
}
