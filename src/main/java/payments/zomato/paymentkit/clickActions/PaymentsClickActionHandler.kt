/*
 * Hands a click action first to the payments ClickActionHandler. It falls back to the shared
 * commons handler only when that one reports the action unhandled.
 */
package payments.zomato.paymentkit.clickActions

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionFlowType
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

object PaymentsClickActionHandler : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        actionItemData: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback?,
        onActionShown: ((ActionItemData?) -> Unit)?,
        context: Context?,
        flowType: ClickActionFlowType,
        snippetClickHandlerData: SnippetClickHandlerData?,
        extras: View?
    ): Boolean {
        // An Activity is preferred as the context for the payments handler, falling back to the
        // plain context when activity is null.
        val parentActivity = activity ?: context
        val actionHandled = ClickActionHandler.handleAction(
            parentActivity,
            actionItemData,
            actionCallback,
            null,
            failOnUnhandled = true
        )
        // The fallback receives the original activity and context separately, not the merged
        // value.
        if (!actionHandled) {
            super.handleClickAction(
                actionItemData,
                activity,
                actionCallback,
                onActionShown,
                context,
                flowType,
                snippetClickHandlerData,
                extras
            )
        }
        // Reports the action as handled in every case; the fallback's own result is ignored.
        return true
    }
}
