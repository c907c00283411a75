/*
 * Routes snippet click actions through the ZFE click utilities first and falls back to the common
 * handler only when those decline the action.
 */
package com.zomato.zfekit

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionFlowType
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.zfekit.utils.ZfeClickUtils

class ZfeClickActionHandler(@JvmField val serviceType: String) : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        clickActionData: ActionItemData?,
        context: Activity?,
        actionCallback: ActionCallback?,
        function: ((ActionItemData?) -> Unit)?,
        opensInContext: Context?,
        flowType: ClickActionFlowType,
        clickHandlerData: SnippetClickHandlerData?,
        view: View?
    ): Boolean {
        // The activity is preferred as the context, and opensInContext is used only when it is
        // null; function, flowType, clickHandlerData and view reach only the fallback.
        if (!ZfeClickUtils.handleAction(
                context ?: opensInContext,
                clickActionData,
                actionCallback,
                null,
                true,
                serviceType
            )
        ) super.handleClickAction(clickActionData, context, actionCallback, function, opensInContext, flowType, clickHandlerData, view)
        // Reports the click as handled in every case, even when the fallback handled nothing.
        return true
    }
}
