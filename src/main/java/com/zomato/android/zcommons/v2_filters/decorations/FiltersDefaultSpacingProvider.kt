/*
 * Sets up item spacing for a filters list by passing a fixed sequence of function objects, each
 * bound to the same adapter, to BaseSpacingConfigurationProvider. The arguments are positional, so
 * their order decides which slot each object fills, and the null argument leaves one slot empty.
 */
package com.zomato.android.zcommons.v2_filters.decorations

import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.application.zomato.eduikit.utils.FlagPredicate
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class FiltersDefaultSpacingProvider(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    AdapterPositionSpacingFunction(adapter, spacing),
    BottomSheetCaseFunction(adapter, CASE_TYPE),
    SpacingFunction(adapter, DEFAULT_VALUE),
    ViewPagerSpacingFunction(adapter, DEFAULT_VALUE),
    MiniSpacingFunction(adapter, spacing),
    SpacingResolverFunction(adapter, spacing),
    null,
    FlagPredicate(MULTI_ACTION_TYPE)
) {
    companion object {
        /**
         * Passed as the second argument of SpacingFunction, where 0 switches it to its boolean
         * rule rather than a pixel offset.
         */
        private const val DEFAULT_VALUE = 0
        private const val CASE_TYPE = 6
        private const val MULTI_ACTION_TYPE = 1
    }
}
