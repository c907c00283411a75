/*
 * Adapts a set of per-position functions into a BaseSpacingConfigurationProvider. The primary
 * constructor forwards its ten function arguments unchanged: the first six by position and the
 * last four by name. The secondary constructor builds all ten from an adapter and a
 * DiningHomeSpacingProvider. Callers therefore supply only those two, plus an optional Int, and
 * get a fully wired provider.
 */
package com.zomato.dining.search.view

import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.genericListing.GenericListingPredicate
import com.zomato.android.zcommons.utils.ui.SnippetActionOrSpacingFunction
import com.zomato.android.zcommons.utils.ui.SnippetClickOrSpacingFunction
import com.zomato.android.zcommons.utils.ui.SnippetMiscLambda
import com.zomato.android.zcommons.utils.ui.TagClickLambda
import com.zomato.cartkit.genericcartV2.GenericCartDividerFilter
import com.zomato.cartkit.genericcartV2.GenericCartVisibilityFilter
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

class HomeSpacingProvider(
    betweenSpacing: (Int) -> Any?,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Any?,
    shouldApplyBottomPadding: (Int) -> Any?,
    conditionalBottomSpacing: (Int) -> Any?,
    conditionalTopSpacing: (Int) -> Any?,
    applyOffsetOnVH: (RecyclerView.ViewHolder) -> Any?,
    bottomPaddingForRow: (Int, Int, Int, (Int) -> Int) -> Any?,
    horizontalSpacingForRow: ((Int, Int, Int, Int, Boolean) -> Any?)? = null,
    spacingForViewHolder: ((RecyclerView.ViewHolder) -> Any?)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing,
    shouldApplyOffset,
    shouldApplyTopPadding,
    shouldApplyBottomPadding,
    conditionalBottomSpacing,
    conditionalTopSpacing,
    applyOffsetOnVH = applyOffsetOnVH,
    bottomPaddingForRow = bottomPaddingForRow,
    horizontalSpacingForRow = horizontalSpacingForRow,
    spacingForViewHolder = spacingForViewHolder
) {
    /**
     * Arguments are matched to the primary constructor by position: the first fills
     * betweenSpacing, the second fills shouldApplyOffset, and so on. BottomSpacingFunction, which
     * always returns null, fills bottomPaddingForRow. The cast is unchecked because function types
     * are erased at runtime. RvItemMapper in mode 0 returns the Boolean result of an is-check, so
     * the declared Boolean return type matches.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        homeSpacingConfigurationProvider: DiningHomeSpacingProvider,
        betweenSpacing: Int = ResourceUtils.dimen(R.dimen.snippets_between_spacing),
        adapter: UniversalAdapter
    ) : this(
        GenericCartDividerFilter(adapter, 1),
        GenericCartVisibilityFilter(adapter, 1),
        SnippetMiscLambda(2, adapter, homeSpacingConfigurationProvider),
        TagClickLambda(2, adapter, homeSpacingConfigurationProvider),
        SnippetClickOrSpacingFunction(1, adapter, homeSpacingConfigurationProvider),
        SnippetActionOrSpacingFunction(2, adapter, homeSpacingConfigurationProvider),
        RvItemMapper(0) as (RecyclerView.ViewHolder) -> Boolean,
        BottomSpacingFunction(),
        UniversalRvItemInvoker(adapter),
        GenericListingPredicate(1)
    )

    companion object {
        /** No spacing between items, for the rules built on this provider. */
        const val NO_SPACING = 0
    }
}
