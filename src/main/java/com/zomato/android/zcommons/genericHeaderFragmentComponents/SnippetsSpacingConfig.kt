/*
 * Wires a RecyclerView spacing provider for snippet lists by giving each hook of the base provider
 * its own function object, most of them built over the same adapter with a small integer argument.
 * The bottom-padding-per-row hook and the per-view-holder hook use BottomSpacingFunction and
 * ViewHolderAction, and both of those always return null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.eduikit.filters.FilterRailPredicate
import com.application.zomato.eduikit.utils.ItemSpacingCalculator
import com.application.zomato.eduikit.utils.SpacingRules
import com.jalmevel.dining.bottomSheet.genericBottomSheet.SnippetSpacingRule
import com.jalmevel.dining.tableBooking.TableBookingItemSpacing
import com.jalmevel.dining.tableBooking.TableBookingSpacingFilter
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * The arguments are passed by name, so their order here need not follow the parameter order of the
 * base constructor.
 */
class SnippetsSpacingConfig(
    spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = ItemDecorationLambda(adapter, 0),
    shouldApplyOffset = SnippetSpacingRule(adapter, 2),
    shouldApplyTopPadding =  TableBookingSpacingFilter(adapter, 1),
    shouldApplyBottomPadding = SpacingRules(adapter, 3),
    conditionalBottomSpacing = ItemSpacingCalculator(adapter, 2),
    conditionalTopSpacing = TableBookingItemSpacing(adapter, 1),
    applyOffsetOnVH = FilterRailPredicate(1),
    bottomPaddingForRow = BottomSpacingFunction(),
    horizontalSpacingForRow = SpacingPairLambda(adapter, 0),
    spacingForViewHolder = ViewHolderAction()
) {
    companion object {
        const val NO_SPACING: Int = 0
    }
}
