package com.zomato.android.zcommons.clickAction

/** Which resolver handles a click action: the plain action-item resolver or the crystal one. */
enum class FLOW_TYPE {
    FLOW_TYPE_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
}

/** The same flow type under the names other callers write it. */
typealias ClickFlowType = FLOW_TYPE
typealias ClickActionFlowType = FLOW_TYPE
typealias ActionFlowType = FLOW_TYPE
typealias ClickActionListener = FLOW_TYPE
