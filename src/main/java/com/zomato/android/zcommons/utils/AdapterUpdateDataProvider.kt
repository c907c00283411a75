/*
 * Replaces the rows that follow an anchor item: the anchor is found by equality,
 * countOfItemsToRemove rows after it are removed, and the new items are inserted at that spot.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.SearchResultCallback

data class AdapterUpdateDataProvider(
    val itemsToBeAdded: List<UniversalRvData>?,
    val indexData: UniversalRvData?,
    val countOfItemsToRemove: Int
) : SearchResultCallback {
    override fun updateAdapter(adapter: UniversalAdapter) {
        // A null indexData or an anchor absent from the list gives -1, so nothing changes.
        val index = indexData?.let { adapter.items.indexOf(it) } ?: -1
        if (index != -1) {
            adapter.removeItemRange(index + 1, countOfItemsToRemove)
            itemsToBeAdded?.let { adapter.addItems(index + 1, it) }
        }
    }
}
