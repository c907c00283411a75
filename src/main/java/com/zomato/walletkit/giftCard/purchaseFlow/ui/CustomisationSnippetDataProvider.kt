/*
 * Supplies per-position decoration data for the customisation fragment's list by reading the
 * adapter's current items each time the decoration asks. Only the top and bottom radii and the
 * background colour come from the items. Every other hook returns null, leaving stroke, gradient,
 * corner radius, tag, border and divider unset.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.GradientColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.BorderData
import com.zomato.ui.lib.data.StrokeData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class CustomisationSnippetDataProvider(private val fragment: GiftCardCustomisationFragment) : SnippetSpacingDecoration.SpacingDataProvider {
    override fun getTopRadius(position: Int): Float? {
        // Gives null for a missing adapter, an out-of-range position (for example position 5 in a
        // 3-item list) or an item that is not a HighlightDataHolder.
        return ((fragment.adapter?.dataList?.getOrNull(position)
                as? HighlightDataHolder)
                ?.topRadius)
    }

    override fun getBottomRadius(position: Int): Float? {
        return ((fragment.adapter?.dataList?.getOrNull(position)
                as? HighlightDataHolder)
                ?.bottomRadius)
    }
    override fun getStrokeData(position: Int): StrokeData? {
        return null
    }

    /**
     * The item's colour data is resolved to an int only while the fragment has a context, so once
     * it is detached the result is null even if the item carries a colour.
     */
    override fun getBackgroundColor(position: Int): Int? {
        return (fragment.adapter?.dataList?.getOrNull(position)
                as? BgColorHolder)
                ?.bgColor
                ?.let { color ->
                    fragment.context?.let {
                        ViewUtils2.resolveColor(it, color)
                    }
                }
    }

    override fun getGradientSpec(): SnippetSpacingDecoration.GradientSpec? {
        return null
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    override fun getTag(position: Int): String? {
        return null
    }

    override fun getStrokeColor(position: Int): Int? {
        return null
    }

    override fun getGradient(position: Int): GradientColorHolder? {
        return null
    }

    override fun getBorderData(position: Int): BorderData? {
        return null
    }

    override fun getShowDivider(position: Int): Boolean? {
        return null
    }
}
