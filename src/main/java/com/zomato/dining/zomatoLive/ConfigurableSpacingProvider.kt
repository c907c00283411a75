/*
 * Builds a BaseSpacingConfigurationProvider from caller-supplied functions, each taking an adapter
 * position or a view holder, and hands them to the base class. Most keep their names, but
 * enforcePaddingOffsetForRow becomes horizontalSpacingForRow and vh becomes spacingForViewHolder,
 * and both default to null. The secondary constructor wires a fixed set of function objects over
 * one UniversalAdapter, so a caller only has to supply that adapter.
 */
package com.zomato.dining.zomatoLive

import androidx.recyclerview.widget.RecyclerView

import com.zomato.cartkit.genericcartV2.BottomSpacingFunction
import com.zomato.cartkit.genericcartV2.CartCallbackFunction
import com.zomato.cartkit.genericcartV2.CartSnippetSpacingPair
import com.zomato.cartkit.genericcartV2.ItemSpacingFunction
import com.zomato.cartkit.genericcartV2.GenericCartDividerFilter
import com.zomato.cartkit.genericcartV2.GenericCartVisibilityFilter
import com.zomato.cartkit.genericcartV2.ItemSpacingFilter
import com.zomato.cartkit.genericcartV2.ItemSpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.HomeBetweenSpacingFunction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import ticketnew.android.ui.R

/**
 * Every rule is typed as returning Any?, so any function of the right arguments fits. In the
 * secondary constructor, applyOffsetOnVH is ViewHolderTypeFilter(0), which casts its argument to a
 * view holder and passes only those implementing ViewHolderMarker. Every adapter-based function
 * there is built over the same adapter instance, so they all judge positions against one item
 * list.
 */
class ConfigurableSpacingProvider(
    betweenSpacing: (Int) -> Any?,
    shouldApplyOffset: (Int) -> Any?,
    shouldApplyTopPadding: (Int) -> Any?,
    shouldApplyBottomPadding: (Int) -> Any?,
    conditionalBottomSpacing: (Int) -> Any?,
    conditionalTopSpacing: (Int) -> Any?,
    applyOffsetOnVH: (RecyclerView.ViewHolder) -> Any?,
    bottomPaddingForRow: ((Int, Int, Int, (Int) -> Int) -> Any?),
    enforcePaddingOffsetForRow: ((Int, Int, Int, Int, Boolean) -> Any?)? = null,
    vh: ((RecyclerView.ViewHolder) -> Any?)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    shouldApplyOffset = shouldApplyOffset,
    shouldApplyTopPadding = shouldApplyTopPadding,
    shouldApplyBottomPadding = shouldApplyBottomPadding,
    conditionalBottomSpacing = conditionalBottomSpacing,
    conditionalTopSpacing = conditionalTopSpacing,
    applyOffsetOnVH = applyOffsetOnVH,
    bottomPaddingForRow = bottomPaddingForRow,
    horizontalSpacingForRow = enforcePaddingOffsetForRow,
    spacingForViewHolder = vh
) {
    /**
     * As in ZomatoLiveSpacingProvider, spacing is accepted but never used; spacing comes
     * from the function objects below.
     */
    constructor(
        spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = HomeBetweenSpacingFunction(adapter, 1),
        shouldApplyOffset = GenericCartDividerFilter(adapter, 2),
        shouldApplyTopPadding = GenericCartVisibilityFilter(adapter, 2),
        shouldApplyBottomPadding = ItemSpacingFilter(adapter, 2),
        conditionalBottomSpacing = ItemSpacingProvider(adapter, 2),
        conditionalTopSpacing = ItemSpacingFunction(adapter, 2),
        applyOffsetOnVH = ViewHolderTypeFilter(0),
        bottomPaddingForRow = BottomSpacingFunction(1),
        enforcePaddingOffsetForRow = CartSnippetSpacingPair(adapter, 1),
        vh = CartCallbackFunction(1)
    )

    /**
     * Both constants are 0 and are compile-time constants, so they can be read from the class
     * without an instance.
     */
    companion object {
        /** Zero spacing, read by the shared spacing rules as their default. */
        const val zeroValue = 0

        /** Zero padding along z, the rules' default when an item sets none. */
        const val DEFAULT_Z_PADDING = 0
    }
}
