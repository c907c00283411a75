/*
 * Builds the spacing configuration for the experience page list by passing shared spacing
 * functions, each bound to the same adapter, into BaseSpacingConfigurationProvider.
 */
package com.zomato.dining.experiences

import com.zomato.android.zcommons.v2_filters.decorations.SpacingFunction
import com.zomato.android.zcommons.v2_filters.decorations.ViewPagerSpacingFunction
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallSpacing
import com.zomato.cartkit.genericOfferWall.view.OfferWallSpacingFunction
import com.zomato.cartkit.genericOfferWall.view.SnippetTopBorderPredicate
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class ExperienceSpacingProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    SpacingFunction(adapter, 1),
    shouldApplyOffset = ViewPagerSpacingFunction(adapter, 1),
    shouldApplyTopPadding = SnippetTopBorderPredicate(adapter, 1),
    shouldApplyBottomPadding = OfferWallSpacingFunction(adapter, 1),
    conditionalBottomSpacing = GenericOfferWallSpacing(adapter, 1),
    conditionalTopSpacing = ExperienceSpacingPredicate(adapter, DEFAULT_SPACING_TYPE),
    horizontalSpacingForRow = NullReturningFunction5()
) {

    companion object {
        /**
         * Matches the first branch of ExperienceSpacingPredicate; changing this value changes
         * which rule that predicate applies.
         */
        const val DEFAULT_SPACING_TYPE = 0
    }
}
