/*
 * Supplies RecyclerView spacing rules to BaseSpacingConfigurationProvider as per-position lambdas.
 * The primary constructor passes the callbacks straight to the base, and offsetSpacing becomes
 * horizontalSpacingForRow. The secondary constructor builds every callback from one
 * UniversalAdapter, so each rule reads the adapter's current items by position at call time. With
 * a null adapter, the offset check here finds no item and treats the position as keeping its
 * offset.
 */
package com.zomato.ui.lib.utils

import com.jalmevel.dining.cart.AdapterItemPredicate
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetRemovable
import ticketnew.android.ui.R

open class SnippetSpacingProvider : BaseSpacingConfigurationProvider {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Each callback takes an adapter position; its Any? result is interpreted by the base class.
     */
    constructor(
        betweenSpacing: (Int) -> Any?,
        shouldApplyOffset: (Int) -> Any?,
        shouldApplyTopPadding: (Int) -> Any?,
        conditionalTopSpacing: (Int) -> Any?,
        shouldApplyBottomPadding: (Int) -> Any?,
        conditionalBottomSpacing: (Int) -> Any?,
        offsetSpacing: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>?)? = null
    ) : super(
        betweenSpacing = betweenSpacing,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = shouldApplyTopPadding,
        shouldApplyBottomPadding = shouldApplyBottomPadding,
        conditionalTopSpacing = conditionalTopSpacing,
        conditionalBottomSpacing = conditionalBottomSpacing,
        horizontalSpacingForRow = offsetSpacing
    )

    /**
     * When not given, both spacings are read from dimension resources through the app context at
     * construction time.
     */
    constructor(
        defaultSpacing: Int = AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
        adapter: UniversalAdapter?,
        tightSpacing: Int = AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
        betweenSpacingComponent: (() -> Int)? = null
    ):this(
            betweenSpacing = ItemSpacingResolver(
                adapter = adapter,
                defaultSpacing = defaultSpacing
            ),
            // An item whose snippet config removes its offset gets no spacing.
            shouldApplyOffset = { position -> (adapter?.items?.getOrNull(position) as? OffsetRemovable)?.shouldRemoveOffset != true },
            shouldApplyTopPadding = AdapterItemPredicate(adapter, 1),
            conditionalTopSpacing = ItemSpacingResolver(adapter, defaultSpacing),
            // Every item takes its bottom gap from ItemSpacingCalculator, which falls back to defaultSpacing.
            shouldApplyBottomPadding = { true },
            conditionalBottomSpacing = ItemSpacingCalculator(
                adapter = adapter,
                defaultSpacing = defaultSpacing,
                tightSpacing = tightSpacing
            ),
            offsetSpacing = SpacingOffsetFunction(adapter = adapter)
        )
}
