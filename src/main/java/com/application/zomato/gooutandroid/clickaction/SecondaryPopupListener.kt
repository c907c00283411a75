package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Forwards only reject and skip to the handler, with only the activity. Every other popup event is
 * ignored.
 */
class SecondaryPopupListener(
    private val clickActionHandler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>
) : PopupActionListener {

    override fun onCancel() {
        // No-op
    }

    override fun onAccept(data: ActionItemData) {
        // No-op
    }

    override fun onReject(data: ActionItemData) {
        // Reject and skip run the given action with no callback, adapter or view.
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onRetry(data: ActionItemData) {
        // No-op
    }

    override fun onSkip(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onConfirm(data: ActionItemData) {
        // No-op
    }
}
