/*
 * Builds the cart list's spacing configuration by passing six helper objects to
 * BaseSpacingConfigurationProvider, each made from the same adapter and a fixed integer. The
 * helpers are created once, together with the provider, and the base class receives them through
 * named constructor arguments.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.crystal.ui.CrystalUiCallback
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.cartkit.genericcartV2.ItemSpacingFilter
import com.zomato.cartkit.genericcartV2.ItemSpacingFunction
import com.zomato.cartkit.genericcartV2.ItemSpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class CartSpacingConfigurationProvider(
    homeSpacingConfigurationProvider: UniversalSpacingConfiguration, adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = ItemSpacingFilter(adapter, 1),
    shouldApplyOffset = ItemSpacingProvider(adapter, 1),
    shouldApplyTopPadding = ItemSpacingFunction(adapter, 1),
    shouldApplyBottomPadding = TrBookingSnippetSpacing(adapter, 0),
    conditionalBottomSpacing = CaseDispatchFunction(adapter, 9),
    conditionalTopSpacing = CrystalUiCallback(adapter, 4)
) {
    companion object {
        /**
         * Zero spacing, kept as a compile-time constant in the companion so it can be read without
         * an instance.
         */
        const val DEFAULT_SPACING = 0
    }
}
