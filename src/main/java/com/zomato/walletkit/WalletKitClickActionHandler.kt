package com.zomato.walletkit

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionFlowType
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.walletkit.wallet.utils.handleAction

/**
 * The click action handler the wallet kit registers for its service type: the wallet's own
 * action handling gets the first attempt, and the shared base handler runs only for the action
 * types the wallet does not recognise.
 */
class WalletKitClickActionHandler(@JvmField val serviceType: String) : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        actionData: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback?,
        function: ((ActionItemData?) -> Unit)?,
        context: Context?,
        flowType: ClickActionFlowType,
        snippetData: SnippetClickHandlerData?,
        view: View?
    ): Boolean {
        // returnFlag = true makes an unrecognised action type report false, so it can fall through.
        val handled = handleAction(
            context = activity ?: context,
            data = actionData,
            actionCallback = actionCallback,
            returnFlag = true,
            serviceType = serviceType
        )
        if (!handled) {
            return super.handleClickAction(actionData, activity, actionCallback, function, context, flowType, snippetData, view)
        }
        return true
    }
}
