/*
 * Assembles the booking list's spacing rules for BaseSpacingConfigurationProvider and offers a
 * header check for list items.
 */
package com.jalmevel.dining.tableBooking

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.utils.ItemSpacingCalculator
import com.application.zomato.eduikit.utils.SpacingRules
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetSpacingRule
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * Every rule here shares the same adapter, and its integer picks a mode. For example,
 * TableBookingSpacingFilter with 0 allows spacing for every item except EmptySnippetData and any
 * InfoRailType16Data that lacks shouldAddOffset or a bgColor.
 */
class TableBookingSpacingConfiguration(
    homeSpacingConfigurationProvider: UniversalSpacingConfiguration,
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    SnippetSpacingRule(adapter, 1),
    TableBookingSpacingFilter(adapter, 0),
    SpacingRules(adapter, 2),
    ItemSpacingCalculator(adapter, 1),
    TableBookingItemSpacing(adapter, 0),
    TableBookingBottomSpacing(adapter, 0),
) {
    companion object {
        /**
         * Defined in the companion so that callers can write item.isHeaderData(). It is true only
         * for SectionHeaderType5Data and EdHeaderSnippetDataType1, the same two types that
         * TableBookingSpacingSizeProvider gives the size_40 gap.
         */
        fun UniversalRvData.isHeaderData(): Boolean {
            return this is SectionHeaderType5Data ||
                    this is EdHeaderSnippetDataType1
        }
    }
}
