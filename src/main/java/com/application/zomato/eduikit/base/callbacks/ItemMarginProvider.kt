/*
 * Derives per-position margins for SnippetSpacingDecoration from the adapter item's outerSpacing,
 * using 0 for any side when the item is not a SpacingProvider. The top margin always adds
 * topOffset, and the bottom margin adds half the item's border width.
 */
package com.application.zomato.eduikit.base.callbacks

import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class ItemMarginProvider(
    private val adapterProvider: () -> UniversalAdapter,
    private val topOffset: Int
): SnippetSpacingDecoration.MarginProvider{

    override fun getTopMargin(position: Int): Int? {
        val itemData = adapterProvider.invoke().getItem(position)
        // Example: outerSpacing.top 8 and topOffset 4 give 12, and an item that is not a
        // SpacingProvider gives just topOffset.
        return ((itemData as? SpacingProvider)?.outerSpacing?.top ?: 0) + topOffset
    }

    override fun getBottomMargin(position: Int): Int? {
        val itemData = adapterProvider.invoke().getItem(position)
        val bottomSpacing = (itemData as? SpacingProvider)?.outerSpacing?.bottom ?: 0
        // Half the border width, truncated toward zero: a width of 3 adds 1, so with
        // outerSpacing.bottom 6 the result is 7.
        val borderPadding = (adapterProvider.invoke().getItem(position) as? SnippetBackgroundProvider)
            ?.snippetItemBorder
            ?.itemBorderWidth
            ?.div(2)
            ?.toInt() ?: 0

        return bottomSpacing + borderPadding
    }

    override fun getLeftMargin(position: Int): Int? {
        val itemData = adapterProvider.invoke().getItem(position)
        return (itemData as? SpacingProvider)?.outerSpacing?.start ?: 0
    }

    override fun getRightMargin(position: Int): Int? {
        val itemData = adapterProvider.invoke().getItem(position)
        return (itemData as? SpacingProvider)?.outerSpacing?.end ?: 0
    }

}
