package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Builds the spacing configuration from per-position functions, each taking an adapter position.
 */
open class GenericFormSpacingProvider(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    conditionalTopSpacing: (Int) -> Int,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int,
    onChangeListener: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>)? = null
) :
    BaseSpacingConfigurationProvider(
        betweenSpacing = betweenSpacing,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = shouldApplyTopPadding,
        shouldApplyBottomPadding = shouldApplyBottomPadding,
        conditionalBottomSpacing = conditionalBottomSpacing,
        conditionalTopSpacing = conditionalTopSpacing,
        onChangeListener = onChangeListener
    ){
    /**
     * Wires every callback to the same adapter with mode 0 and shares one betweenSpacing value,
     * 16dp in pixels by default, as their fallback dimension.
     */
    constructor(
        betweenSpacing: Int = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        adapter: UniversalAdapter?
    ) :
            this(betweenSpacing = SpacingDimensionFunction(adapter, betweenSpacing),
                shouldApplyOffset = FormSheetMapper(0),
                shouldApplyTopPadding = GenericFormItemFilter(adapter, 0),
                conditionalTopSpacing = FormSheetSpacingFunction(adapter, betweenSpacing, 0),
                shouldApplyBottomPadding = SpacingConditionFunction(adapter, 0),
                conditionalBottomSpacing = SpacingDimenFunction(adapter, betweenSpacing, 0),
                onChangeListener = GenericFormChangeHandler(adapter)
            )
}
