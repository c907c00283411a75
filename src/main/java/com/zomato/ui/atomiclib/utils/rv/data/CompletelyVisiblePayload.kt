package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Payload sent to a list item when it becomes (visible = true) or stops being completely visible.
 */
data class CompletelyVisiblePayload(
    val visible: Boolean,
    val extraData: Any? = null,
)
