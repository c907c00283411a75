/*
 * Configures list spacing for one adapter through six fixed lambdas. The fourth holds for each
 * position before the last adapter item and the fifth only for the last; the others return false
 * or 0. Item counts are read each time a lambda runs.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class TrBookingSpacingProvider(
    homeSpacingConfigurationProvider: UniversalSpacingConfiguration,
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
        { _: Int -> false },
        { _: Int -> false },
        { _: Int -> 0 },
        { position: Int -> position < adapter.itemCount - 1 },
        { position: Int -> position == adapter.itemCount - 1 },
        { _: Int -> 0 },
    ) {

    companion object {
        const val spacing = 0
    }
}
