/*
 * Builds the lambdas that the remind-me sheet uses for search and spacing. The search lambda reads
 * the view model's items LiveData and keeps the selectable, keyword-bearing items that match the
 * query. It then rebuilds the adapter from the first selectable item onward. The spacing lambda
 * answers bottom-spacing queries from the given provider.
 */
package com.application.edition.commons.bottomsheet.remindme

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SearchKeywordsProvider
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.SnippetSpacingProvider

object RemindMeCallback {

    // Replaces the selectable items of the sheet with those whose keywords contain the query; an empty query keeps all.
    fun createSearchCallback(sheet: RemindMeBottomSheet, query: String): (RecyclerView) -> Unit = {
        val currentItems = sheet.viewModel.items.value
            ?.filterIsInstance<SelectableFormItem>()
            ?.filterIsInstance<SearchKeywordsProvider>()
            ?.filter { item ->
                item.searchKeywords?.any { keyword ->
                    keyword.contains(query, ignoreCase = true)
                } == true || query.isEmpty()
            }

        val firstIndex =
            sheet.adapter.items.indexOfFirst { it is SelectableFormItem }
        if (firstIndex >= 0) {
            // Removes everything from the first selectable item to the end, non-selectable items
            // included; for [header, A, B] the index is 1 and 2 items go.
            sheet.adapter.removeItems(firstIndex, sheet.adapter.itemCount - firstIndex)
        }

        currentItems?.let { list ->
            sheet.adapter.addItems(list.filterIsInstance<UniversalRvData>())
        }
    }

    /**
     * Returns false when the provider has no bottom-spacing function.
     */
    fun createSpacingCallback(adapter: UniversalAdapter?, spacingProvider: SnippetSpacingProvider): (Int) -> Boolean =
        { position ->
            ListUtils.getItemOrNull(position, adapter?.items)
            spacingProvider.shouldAddBottomSpacing?.invoke(position) ?: false
        }

}
