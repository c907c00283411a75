/*
 * Builds the spacing setup for the generic bottom sheet by passing a set of per-position rule
 * functions up to BaseSpacingConfigurationProvider, which also lets it serve as an
 * ItemDecorationWrapper.SpacingConfigProvider. The primary constructor accepts any set of rules,
 * while the secondary one wires the standard rules, all of which read their items from the same
 * adapter.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.application.zomato.eduikit.utils.ItemPaddingCalculator
import com.application.zomato.eduikit.utils.SpacingRules
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper

import ticketnew.android.ui.R

open class GenericSheetSpacingProvider(
    betweenSpacing: (Int) -> Any?,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Any?,
    conditionalTopSpacing: (Int) -> Any?,
    shouldApplyBottomPadding: (Int) -> Any?,
    conditionalBottomSpacing: (Int) -> Any?,
    calculator: ((Int, Int, Int, Int, Boolean) -> Any?)? = null,
) : BaseSpacingConfigurationProvider(
        betweenSpacing = betweenSpacing,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = shouldApplyTopPadding,
        shouldApplyBottomPadding = shouldApplyBottomPadding,
        conditionalBottomSpacing = conditionalBottomSpacing,
        conditionalTopSpacing = conditionalTopSpacing,
        horizontalSpacingForRow = calculator,
    ),
    ItemDecorationWrapper.SpacingConfigProvider {

    /**
     * With only an adapter given, defaultSpacing becomes the dimen_16 pixel offset read from the
     * app context. Rules that take an offset get defaultOffset, and the calculator is passed on as
     * horizontalSpacingForRow.
     */
    constructor(
        defaultSpacing: Int = AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        adapter: UniversalAdapter?,
    ) : this(
        betweenSpacing = SnippetOffsetCalculator(adapter, defaultSpacing),
        shouldApplyOffset = GenericBottomSheetPredicate(defaultOffset),
        shouldApplyTopPadding = SnippetSpacingRule (adapter, defaultOffset),
        conditionalTopSpacing = ItemSpacingResolver(adapter, defaultSpacing, defaultOffset),
        shouldApplyBottomPadding = SpacingRules(adapter, 1),
        conditionalBottomSpacing = AccordionBottomSpacer (adapter, defaultSpacing),
        calculator = ItemPaddingCalculator(adapter, 1),
    )

    companion object {
        // Offset of 0 that is shared by the rules built in the secondary constructor.
        const val defaultOffset = 0
    }
}
