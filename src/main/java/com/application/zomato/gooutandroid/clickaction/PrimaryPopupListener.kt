package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Forwards accept, retry and confirm to the handler with only the activity. Cancel, reject and
 * skip are ignored. This is the mirror of SecondaryPopupListener.
 */
class PrimaryPopupListener(
    private val clickActionHandler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>
) : PopupActionListener {
    override fun onCancel() {
        // No-op
    }

    override fun onAccept(data: ActionItemData) {
        // No callback, adapter or view, so the action can't report back to the screen that opened
        // the popup.
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onReject(data: ActionItemData) {
        // No-op
    }

    override fun onRetry(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onSkip(data: ActionItemData) {
        // No-op
    }

    override fun onConfirm(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }
}
