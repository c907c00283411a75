/*
 * Supplies per-position spacing rules to the shared spacing configuration base. The primary
 * constructor forwards each lambda unchanged, passing getBottomSpacing on as
 * horizontalSpacingForRow. The secondary constructor builds a uniform setup from one pixel value
 * and the adapter.
 */
package com.application.zomato.eduikit.filters

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class FilterSpacingProvider(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int?,
    conditionalTopSpacing: (Int) -> Any?,
    getBottomSpacing: ((Int, Int, Int, Int, Boolean) -> Any?)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing,
    shouldApplyOffset,
    shouldApplyTopPadding,
    shouldApplyBottomPadding,
    conditionalBottomSpacing,
    conditionalTopSpacing,
    horizontalSpacingForRow = getBottomSpacing
) {

    companion object {

        const val DEFAULT_SPACING = 0
    }

    /**
     * Uses spacing both between items and as conditional bottom spacing, and turns off offset and
     * top and bottom padding. For example, spacing = 8 makes both lambdas return 8 for every
     * position. Because adapter has no default, a caller who leaves out spacing must pass adapter
     * as a named argument.
     */
    constructor(
        spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = { spacing },
        shouldApplyOffset = { false },
        shouldApplyTopPadding = { false },
        shouldApplyBottomPadding = { false },
        conditionalBottomSpacing = { spacing },
        conditionalTopSpacing = FilterRailSpacingProvider(adapter, 0),
        getBottomSpacing = SpacingPairFunction(adapter, spacing)
    )
}
