/*
 * Wires a BaseSpacingConfigurationProvider for one adapter from six collaborators, each built on
 * that adapter. The given UniversalSpacingConfiguration is shared by the last four, including
 * PaySpacingPredicate's fallback.
 */
package com.zomato.dining.zomatoPayV3

import com.jalmevel.dining.cart.CartSpacingFunction
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.chatsdk.activities.helpers.SnippetSpacingFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Arguments go to the base constructor by position, so their order must match its parameters.
 */
class PaySpacingConfigurationProvider(
    homeSpacingConfigurationProvider: UniversalSpacingConfiguration,
    adapter:UniversalAdapter
) : BaseSpacingConfigurationProvider(
    SnippetSpacingFunction(adapter, 1),
    CartSpacingFunction(adapter,2),
    PaySpacingPredicate(adapter,homeSpacingConfigurationProvider),
    DividerVisibilityPredicate(homeSpacingConfigurationProvider, adapter),
    ItemSpacingProvider(homeSpacingConfigurationProvider, adapter),
    ItemSpacingProvider2(homeSpacingConfigurationProvider, adapter)
) {

    /**
     * Holds a spacing value of zero as a compile-time constant.
     */
    companion object {
        const val DEFAULT_SPACING = 0
    }
}
