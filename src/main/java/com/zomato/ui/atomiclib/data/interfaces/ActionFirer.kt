package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Marker for data and views of this kind.
 */
interface ActionFirer {
    /** Runs actionItemData; extra is whatever the caller hands along with it (may be null). */
    fun fireAction(actionItemData: ActionItemData?, extra: Any?)
}
