package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Forwards a type-1 popup's two buttons (first and third action) and its dismiss action to the
 * handler with only the activity. Close and the type-2 buttons are ignored. This is the mirror of
 * SecondaryPopupListener.
 */
class PrimaryPopupListener(
    private val clickActionHandler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>
) : PopupActionListener {
    override fun onClose() {
        // No-op
    }

    override fun onFirstAction(data: ActionItemData) {
        // No callback, adapter or view, so the action can't report back to the screen that opened
        // the popup.
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onSecondAction(data: ActionItemData) {
        // No-op
    }

    override fun onThirdAction(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }

    override fun onFourthAction(data: ActionItemData) {
        // No-op
    }

    override fun onDismissAction(data: ActionItemData) {
        clickActionHandler.handleAction(activityRef, data, null, null, null)
    }
}
