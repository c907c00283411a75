package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list row told when it becomes, or stops being, completely visible.
 */
interface CompletelyVisibleScrollListenerView {
    fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {}
}

/**
 * Marker for items whose rows want CompletelyVisiblePayload updates.
 */
interface CompletelyVisibleScrollListener
