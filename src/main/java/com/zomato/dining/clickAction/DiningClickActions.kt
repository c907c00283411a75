package com.zomato.dining.clickAction

import android.app.Activity
import android.content.Context
import android.view.View
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import java.lang.ref.WeakReference

/**
 * The click action handler of the dining screens. An api call runs under the dining tag with the
 * caller's callback, as the other kits' handlers run it; every other action goes through the common
 * action resolver. The context is used as the activity when it is one.
 */
object DiningClickActions : BaseCommonsClickActionHandler() {

    override fun handleClickAction(
        actionData: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback?,
        function: ((ActionItemData?) -> Unit)?,
        context: Context?,
        flowType: ClickFlowType,
        snippetData: SnippetClickHandlerData?,
        view: View?
    ): Boolean {
        val apiCallData = actionData?.actionData as? ApiCallActionData
            ?: return super.handleClickAction(actionData, activity, actionCallback, function, context, flowType, snippetData, view)
        ApiCallUtils.callApi("DiningSdk", apiCallData, actionCallback, activity?.let { WeakReference(it) }, context ?: activity)
        return true
    }

    /** The handler itself, for Java callers. */
    @JvmField
    val instance: BaseCommonsClickActionHandler = this

    /** The handler the dining module registers with the commons. */
    val handler: BaseCommonsClickActionHandler
        get() = this

    @JvmStatic
    @JvmOverloads
    fun handleClickAction(
        actionItemData: ActionItemData?,
        context: Context?,
        flowType: ClickFlowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(
        actionData = actionItemData,
        activity = context as? Activity,
        context = context,
        flowType = flowType,
    )

    @JvmStatic
    fun handleActions(clickAction: ActionItemData?, activity: Activity?): Boolean =
        handleClickAction(clickAction, activity)

    @JvmStatic
    fun handleActionItem(
        actionItemData: ActionItemData?,
        activity: Activity?,
        context: Context? = activity,
        flowType: ClickFlowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    ): Boolean = handleClickAction(
        actionData = actionItemData,
        activity = activity ?: context as? Activity,
        context = context ?: activity,
        flowType = flowType,
    )
}
