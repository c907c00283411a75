/*
 * Turns filter item protos into recycler rows for a searchable filter modal. Items are kept when
 * their title contains the query, ignoring case. Each kept item becomes a check box row for
 * multi-select, or a radio row otherwise, tagged with its id.
 */
package com.application.edition.commons.filters

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxData
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object ModalFilterItemFactory {

    // Builds check box or radio items for the filter items whose title contains the search query.
    @JvmStatic
    fun buildFilteredModalItems(
        filterItems: List<FilterData.FilterItem>?,
        selectedIds: Set<String>?,
        selectionType: FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType?,
        searchQuery: String,
    ): ArrayList<UniversalRvData> {
        val result = ArrayList<UniversalRvData>()
        // A null list yields an empty result, and items with null title text are dropped.
        filterItems
            ?.filter { item ->
                item.title?.text?.contains(searchQuery, ignoreCase = true) == true
            }
            ?.forEach { item ->
                val title = item.title?.toZTextData(23)
                val subtitle = item.subtitle?.toZTextData(21)
                // A null selectedIds leaves every row unselected, because == true turns the
                // nullable result into false.
                val isSelected = selectedIds?.contains(item.id) == true
                val modalItem: DTBaseSnippetData =
                    if (selectionType == FilterData.ModalFilterItem.FilterSectionItem.FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_SELECT) {
                        ModalFilterCheckBoxData(title, subtitle, isSelected, item.is_disabled)
                    } else {
                        ModalFilterRadioData(title, subtitle, isSelected, item.is_disabled)
                    }
                // Identity carries the same id that was checked against selectedIds above.
                modalItem.identity = EdIdentificationData(item.id)
                result.add(modalItem as UniversalRvData)
            }
        return result
    }
}
