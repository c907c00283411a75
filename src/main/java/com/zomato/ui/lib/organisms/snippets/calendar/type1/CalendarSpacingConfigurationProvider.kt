/*
 * Supplies RecyclerView spacing rules for a calendar list by passing five lambdas, each keyed by
 * adapter position, to BaseSpacingConfigurationProvider. The primary constructor takes those
 * lambdas directly. The secondary one builds them from a pixel gap and an optional
 * UniversalAdapter, and it looks up the adapter's item at each position to choose the top spacing.
 * Dimensions are read through AtomicContextHolder.context, which must be set before that
 * constructor or its lambdas run.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.jalmevel.dining.reviews.viewmodel.OverlayDataMapper
import com.zomato.chatsdk.activities.helpers.ItemSpacingFunction
import com.zomato.dining.zomatoLive.ViewHolderTypeFilter
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Each lambda returns Any?, and conditionalTopSpacing is handed to the base class by name rather
 * than by position.
 */
open class CalendarSpacingConfigurationProvider(
    betweenSpacing: (Int) -> Any?,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Any?,
    conditionalTopSpacing: (Int) -> Any?,
    shouldApplyBottomPadding: (Int) -> Any?
) : BaseSpacingConfigurationProvider(betweenSpacing, shouldApplyOffset, shouldApplyTopPadding, shouldApplyBottomPadding, conditionalTopSpacing = conditionalTopSpacing) {

    /**
     * The betweenSpacing Int is captured as the else branch of conditionalTopSpacing, so a
     * caller's gap also sets that fallback: passing 24 gives 24 px above items that are neither
     * HorizontalRvData nor BaseSnippetData.
     */
    constructor(
        betweenSpacing: Int = AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base), universalAdapter: UniversalAdapter?
    ) : this(
        betweenSpacing = CalendarDayClickFunction(betweenSpacing),
        shouldApplyOffset = ItemSpacingFunction(universalAdapter, 2),
        shouldApplyTopPadding = ViewHolderTypeFilter(1),
        // Horizontal lists and snippets get extra top spacing; everything else uses betweenSpacing
        conditionalTopSpacing = { offset ->
            when (ViewUtils3.getListItemOrNull(offset, universalAdapter?.items)) {
                is HorizontalRvData -> AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                is BaseSnippetData -> AtomicContextHolder.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                else -> betweenSpacing
            }
        },
        shouldApplyBottomPadding = OverlayDataMapper(1)
    )

    companion object {
        @JvmField
        val defaultPosition = 0
    }
}
