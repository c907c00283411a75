/*
 * Configures a BaseSpacingConfigurationProvider for one UniversalAdapter from seven helpers, each
 * built with mode 0; in that mode each FlagPredicate returns true for any Int, and SpacingRules
 * returns summed bottom spacing.
 */
package com.application.zomato.eduikit.utils

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class DefaultSpacingProvider(defaultSpacing: Int = ResourceUtils.getDimensionPixelOffset(
    R.dimen.sushi_spacing_base), adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    ItemDecorationOffset(adapter, defaultSpacing, DEFAULT_INDEX),
    FlagPredicate(DEFAULT_INDEX),
    FlagPredicate(DEFAULT_INDEX),
    FlagPredicate(DEFAULT_INDEX),
    SpacingRules(adapter, DEFAULT_INDEX),
    ItemSpacingCalculator(adapter, DEFAULT_INDEX),
    horizontalSpacingForRow = ItemPaddingCalculator(adapter, DEFAULT_INDEX)) {
    companion object {
        /**
         * The mode passed to every helper above, which selects their first branch.
         */
        const val DEFAULT_INDEX = 0
    }
}
