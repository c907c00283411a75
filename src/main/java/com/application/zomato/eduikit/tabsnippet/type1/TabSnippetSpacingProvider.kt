/*
 * Sets up list spacing for the tab snippet by handing per-position functions to
 * BaseSpacingConfigurationProvider. The primary constructor passes each function through unchanged
 * and only renames spacingPair to horizontalSpacingForRow. The secondary constructor builds all of
 * them from one spacing value and the adapter: between and bottom spacing are fixed, padding is on
 * at both ends, and top spacing depends on the item's type.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.application.edition.commons.discovery.vm.RvDataPredicate
import ticketnew.android.ui.R

class TabSnippetSpacingProvider(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Boolean,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int,
    conditionalTopSpacing: (Int) -> Int,
    spacingPair: ((Int, Int, Int, Int, Boolean) -> Any?)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    shouldApplyOffset = shouldApplyOffset,
    shouldApplyTopPadding = shouldApplyTopPadding,
    shouldApplyBottomPadding = shouldApplyBottomPadding,
    conditionalBottomSpacing = conditionalBottomSpacing,
    conditionalTopSpacing = conditionalTopSpacing,
    horizontalSpacingForRow = spacingPair) {

    /**
     * The same spacing value goes to the between lambda, the bottom lambda and
     * SpacingPairProvider. With a spacing of 24, for example, items get 24 between them and 24 at
     * the bottom, while TabSnippetSpacingFunction picks each item's top spacing.
     */
    constructor(
        spacing: Int = ResourceUtils.getDimensionPixelOffset(
            R.dimen.sushi_spacing_extra
        ),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = { spacing },
        shouldApplyOffset = RvDataPredicate(1),
        shouldApplyTopPadding = { true },
        shouldApplyBottomPadding = { true },
        conditionalBottomSpacing = { spacing },
        conditionalTopSpacing = TabSnippetSpacingFunction(adapter),
        spacingPair = SpacingPairProvider(
            adapter,
            spacing
        )
    )

    companion object {
        // Spacing read by the row functions before they pick their own; the same zero under
        // both names its readers use.
        const val DEFAULT_SPACING = 0
        // Defined through DEFAULT_SPACING, so both names always hold the same zero.
        const val DEFAULT_VALUE = DEFAULT_SPACING
    }
}
