/*
 * Declares how ActionItemData is dispatched, with handleAction for click flows and
 * handleRefreshAction for refresh flows.
 */
package com.zomato.android.zcommons.init

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.ClickActionListener
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionHandler {
    /**
     * Context has no default yet follows the defaulted activity, so callers that omit activity
     * must name context; overrides inherit these defaults.
     */
    fun handleAction(
        data: ActionItemData?,
        activity: Activity? = null,
        context: Context?,
        callback: ClickActionListener = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
    )

    fun handleRefreshAction(
        data: ActionItemData?,
        listener: RefreshActionListener? = null,
        flowType: String = ""
    )
}
