/*
 * Builds the spacing configuration for a list backed by UniversalAdapter. It passes the base
 * provider one adapter-bound function per slot: spacing between items, whether offsets apply, top
 * and bottom padding checks, conditional top and bottom spacing, and the view-holder offset. The
 * class adds no decisions of its own, so all spacing behaviour comes from those functions and the
 * base class.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.application.edition.commons.filters.DimensionLambda
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.zomato.android.zcommons.genericForm.AdapterDecorationFunction
import com.zomato.android.zcommons.genericForm.AdapterItemSpacingFunction
import com.zomato.android.zcommons.genericForm.ItemDecorationFunction
import com.zomato.android.zcommons.referralScratchCard.ReferralSpacingFunction
import com.zomato.android.zcommons.referralScratchCard.ReferralVisibilityPredicate
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Every adapter-bound function gets the same adapter instance, so they all judge spacing against
 * the same current item list.
 */
class ZPayStatusSpacingProvider(adapter: UniversalAdapter) :
    BaseSpacingConfigurationProvider(
        betweenSpacing = ReferralSpacingFunction(adapter, 1),
        shouldApplyOffset = ReferralVisibilityPredicate(adapter, 1),
        shouldApplyTopPadding = MultiCaseCallback(adapter, 8),
        shouldApplyBottomPadding = AdapterDecorationFunction(adapter, 2),
        conditionalBottomSpacing = AdapterItemSpacingFunction(adapter, 1),
        conditionalTopSpacing = ItemDecorationFunction(adapter, 3),
        applyOffsetOnVH = DimensionLambda(2)
    ) {
    companion object {
        const val defaultSpacing = 0
    }
}
