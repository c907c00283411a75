package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Forwards only a type-2 popup's two buttons (second and fourth action) to the handler, with only
 * the activity. Every other popup event is ignored.
 */
class SecondaryPopupListener(
    private val clickActionHandler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>
) : PopupActionListener {

    override fun onClose() {
        // No-op
    }

    override fun onFirstAction(data: ActionItemData) {
        // No-op
    }

    override fun onSecondAction(data: ActionItemData) {
        // Both type-2 buttons run the given action with no callback, adapter or view.
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onThirdAction(data: ActionItemData) {
        // No-op
    }

    override fun onFourthAction(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onDismissAction(data: ActionItemData) {
        // No-op
    }
}
