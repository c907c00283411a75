/*
 * Looks up spacing and padding for each position of a UniversalAdapter list through the
 * per-position callbacks that BaseSpacingConfigurationProvider takes. The secondary constructor
 * builds every one of those callbacks from one adapter and one between-item spacing, so a caller
 * can supply just the adapter. Its bottom-padding test and bottom spacing come from
 * SpacingConditionFunction and SpacingDimenFunction in mode 0.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Each callback receives an adapter position. onChangeListener is not a change callback: it is
 * forwarded as the base class's horizontalSpacingForRow.
 */
open class GenericFormSpacingProvider(
    betweenSpacing: (Int) -> Any?,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Any?,
    conditionalTopSpacing: (Int) -> Any?,
    shouldApplyBottomPadding: (Int) -> Any?,
    conditionalBottomSpacing: (Int) -> Any?,
    onChangeListener: ((Int, Int, Int, Int, Boolean) -> Any?)? = null
) :
    BaseSpacingConfigurationProvider(
        betweenSpacing = betweenSpacing,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = shouldApplyTopPadding,
        shouldApplyBottomPadding = shouldApplyBottomPadding,
        conditionalBottomSpacing = conditionalBottomSpacing,
        conditionalTopSpacing = conditionalTopSpacing,
        horizontalSpacingForRow = onChangeListener
    ){
    /**
     * betweenSpacing defaults to the dimen_16 offset read through AtomicContextHolder, so that
     * context must be set before this runs. The same value feeds the between, top and bottom
     * spacing callbacks.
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

    companion object {
        /** Zero spacing; the form sheet's spacing functions read it statically. */
        const val defaultValue = 0
    }
}
