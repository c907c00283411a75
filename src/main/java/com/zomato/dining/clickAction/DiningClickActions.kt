package com.zomato.dining.clickAction

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The click action handler of the dining screens. Every action goes through the common action
 * resolver; the context is used as the activity when it is one.
 */
object DiningClickActions : BaseCommonsClickActionHandler() {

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
