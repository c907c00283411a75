/*
 * Replaces the rows below a tab snippet and can move that snippet's selection. The snippet is
 * found by matching its tabConfig id against tabId. Then countOfItemsToRemove rows after it are
 * removed and the new items are inserted there. When selectedTabItemPosition is given, the
 * selected tab is switched and the snippet's row is refreshed with a selection payload.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.SearchResultCallback
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import java.io.Serializable

data class UpdateTabItemChildDataProvider(
    val itemsToBeAdded: List<UniversalRvData>?,
    val tabId: String?,
    val countOfItemsToRemove: Int,
    val selectedTabItemPosition:Int?
): Serializable, SearchResultCallback{
    override fun updateAdapter(adapter: UniversalAdapter) {
        // A null tabId, or no snippet with that id, gives -1 and leaves the adapter untouched.
        val index = tabId?.let { adapter.items.indexOfFirst { it is BaseTabSnippet && it.tabConfig?.id == tabId } } ?: -1
        if (index != -1) {
            adapter.removeItemRange(index + 1, countOfItemsToRemove)
            itemsToBeAdded?.let { adapter.addItems(index + 1, it) }
            if(selectedTabItemPosition!=null) {
                val tabSnippet = (adapter.getItemAt(index) as? BaseTabSnippet)
                tabSnippet?.items?.find { it.isSelected == true }?.isSelected = false
                HelperUtils.getItemAtPosition(selectedTabItemPosition, tabSnippet?.items)?.isSelected =true
                adapter.notifyItemChanged(index, BaseTabSnippetView.TabSelectionPayload)
            }
    }
}}
