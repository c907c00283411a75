/*
 * Supplies the margins for BorderDecorationProvider's decoration from the adapter item's
 * outerSpacing when the item is a SpacingProvider, and 0 otherwise. The top margin adds offset to
 * outerSpacing.top, and start and end map to left and right.
 */
package com.application.zomato.eduikit.base.callbacks

import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetDecorationProvider

class SpacingMarginProvider(
    private val adapterProvider : () -> UniversalAdapter,
    val offset: Int
) : SnippetDecorationProvider.DecorationMarginProvider{

    override fun getTopMargin(position: Int): Int {
        val itemSpacing = (adapterProvider.invoke().getItem(position) as? SpacingProvider)?.outerSpacing
        val tm = itemSpacing?.top ?: 0
        return tm + offset
    }

    override fun getLeftMargin(position: Int) =
        (adapterProvider.invoke().getItem(position) as? SpacingProvider)?.outerSpacing?.start ?: 0

    override fun getRightMargin(position: Int) =
        (adapterProvider.invoke().getItem(position) as? SpacingProvider)?.outerSpacing?.end ?: 0

    /**
     * Unlike ItemMarginProvider, this ignores outerSpacing.bottom: the bottom margin is only half
     * the border width, truncated, so a width of 5 gives 2 and no border gives 0.
     */
    override fun getBottomMargin(position: Int): Int {
        val borderPadding = (adapterProvider.invoke().getItem(position) as? SnippetBackgroundProvider)
            ?.snippetItemBorder
            ?.itemBorderWidth
            ?.div(2)
            ?.toInt()

        return borderPadding ?: 0
    }

}
