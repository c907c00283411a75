/*
 * Configures item spacing for a UniversalAdapter list by giving the base provider a snippet
 * spacing calculator, a chain of filters and providers built over the same adapter, and a pair
 * calculator for horizontal spacing within a row.
 */
package com.zomato.walletkit.wallet.utils

import com.zomato.cartkit.genericcartV2.GenericCartVisibilityFilter
import com.zomato.cartkit.genericcartV2.ItemSpacingFilter
import com.zomato.cartkit.genericcartV2.ItemSpacingFunction
import com.zomato.cartkit.genericcartV2.ItemSpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.TrBookingSnippetSpacing
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Because defaultTopSpacing comes first and has a default, Kotlin callers that leave it out must
 * pass adapter by name.
 */
class GridSpacingProvider(
    defaultTopSpacing: Int = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    SnippetSpacingCalculator(adapter, defaultTopSpacing),

    GenericCartVisibilityFilter(adapter, 3),
    ItemSpacingFilter(adapter, 3),
    ItemSpacingProvider(adapter, 3),
    ItemSpacingFunction(adapter, 3),
    TrBookingSnippetSpacing(adapter, 1),
    horizontalSpacingForRow = PairSpacingCalculator(adapter)
) {
    companion object {
        /**
         * Compile-time constant for a spacing of zero pixels.
         */
        const val NO_SPACING: Int = 0
    }
}
