/*
 * Holds the data for one dropdown filter in a rail: its title, its right icon and its dropdown
 * data. It exposes the dropdown's entries as its filter list.
 */
package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdFilterDataType2Item(var titleData: ZTextData? = null,
                                 val rightIconData: IconData? = null,
                                 val dropDownData: EdDropdownData? = null) : DTBaseSnippetData(), UniversalRvData,
                                                                             FilterListProvider {
    companion object {
    }

    /**
     * Returns an empty list when the dropdown data or its entries are null, so callers never
     * receive null.
     */
    override fun getAllFilters(): List<FilterItem> {
        return dropDownData?.dropdownItemsData ?: emptyList()
    }
}
