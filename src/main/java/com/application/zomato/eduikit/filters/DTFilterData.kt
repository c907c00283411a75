/*
 * Snippet model for a filter bar: rail pills plus two kinds of modal filter groups. It exposes a
 * flat filter list through FilterListProvider, and StickyConfigHolder writes its sticky config.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.application.zomato.eduikit.sticky.StickyConfigHolder
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTFilterData(
    var filterPills : List<FilterPillData>? = null,
    val modalFilters :List<FilterData.ModalFilterItem>? = null,
    val modalFiltersType2 : List<FilterData.ModalFilterType2Item>? = null,
    override var config: Any? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, FilterListProvider, StickyConfigHolder {
    /**
     * Only filterPills and modalFilters contribute to the list; modalFiltersType2 does not. For
     * example, 2 pills plus one modal whose sections hold 3 and 1 filters gives 6 items, with the
     * pills first.
     */
    override fun getAllFilters(): List<FilterItem> {

        val pills = filterPills ?: listOf()
        val modals = modalFilters?.map {
            (it.filter_sections)
                .map { (it.filters).map {
                    // Each conversion calls trackServed again, so every call to getAllFilters
                    // repeats that tracking for modal filters.
                    it.toFilterPill()
                }
                }
                .flatten()
        }?.flatten()?: emptyList()

        return pills+modals


    }

    override fun setStickyConfig(config: Any?) {
        this.config =  config
    }
}
