/*
 * Handles the result of a remind-me action for a RemindMeBottomSheet, acting only while the sheet
 * is attached and its activity is neither finishing nor destroyed. On success it passes the
 * returned action data to ClickActionDispatch. On failure it shows a short generic error toast.
 * Both paths call runAfterLayout on the primary button.
 */
package com.application.edition.commons.bottomsheet.remindme

import co.touchlab.kermit.h_2
import com.application.edition.commons.utils.ActionResultListener
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.widget.Toast
import ticketnew.android.ui.R

class RemindMeActionHandler(private val sheet: RemindMeBottomSheet?) : ActionResultListener {

    override fun onSuccess(data: ActionItemData?) {
        // This guard runs before any UI work, so a result that arrives after dismissal or activity
        // teardown is dropped silently.
        sheet?.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                sheet?.context?.let { context ->
                    h_2.b?.let { ClickActionDispatch.handleClickAction(it, data, context) }
                }
                sheet?.binding?.primaryButton?.runAfterLayout(null, false)

                sheet?.getScreenName()
            }
    }

    override fun onFailure(data: ActionItemData?) {
        sheet?.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let { activity ->
                sheet?.binding?.primaryButton?.runAfterLayout(null, false)
                Toast.makeText(
                    sheet?.context,
                    activity.resources.getString(R.string.something_went_wrong_generic),
                    Toast.LENGTH_SHORT
                ).show()

                sheet?.getScreenName()
            }
    }
}
