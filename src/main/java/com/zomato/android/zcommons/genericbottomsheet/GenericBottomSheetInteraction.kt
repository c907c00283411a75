package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A screen that hosts generic bottom sheets: it gets the action item clicked in a sheet and the
 * sheet's data map.
 */
interface GenericBottomSheetInteraction {
    fun onActionItemClicked(data: ActionItemData?)
    fun onDataMapReceived(hashMap: LinkedHashMap<*, *>)
}
