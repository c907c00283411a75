package com.zomato.android.zcommons.clickAction

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.gson.internal.c_2
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData

abstract class BaseCommonsClickActionHandler {
    /**
     * Only actionData, activity, context and flowType are passed on. actionCallback, function,
     * snippetData and view are unused here, so a subclass must override to use them.
     */
    open fun handleClickAction(
        actionData: ActionItemData?,
        activity: Activity? = null,
        actionCallback: ActionCallback? = null,
        function: ((ActionItemData?) -> Unit)? = null,
        context: Context? = null,
        flowType: ClickFlowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
        snippetData: SnippetClickHandlerData? = null,
        view: View? = null
    ): Boolean {
        c_2.a.handleAction(
            actionData,
            activity,
            context,
            flowType,
        )
        // The action is always reported as handled, whatever the delegate did.
        return true
    }
}
