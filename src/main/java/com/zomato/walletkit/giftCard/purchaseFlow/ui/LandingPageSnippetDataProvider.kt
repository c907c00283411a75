/*
 * Gives the landing page's spacing decoration per-position data from the adapter passed in; the
 * fragment is used only for its context. Corner radii come from HighlightDataHolder items and the
 * background colour from BgColorHolder items. All other hooks return null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.GradientColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.BorderData
import com.zomato.ui.lib.data.StrokeData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data

/**
 * Positions are looked up in this adapter directly, not through the fragment, so they must match
 * the list that this adapter holds.
 */
class LandingPageSnippetDataProvider(
    private val adapter: UniversalAdapter,
    private val fragment: GiftCardLandingPageFragment
) : SnippetSpacingDecoration.SpacingDataProvider {
    override fun getTopRadius(position: Int): Float? {
        // Out-of-range positions and items that are not HighlightDataHolder give null, as they do
        // for the bottom radius below.
        return ((adapter.dataList.getOrNull(position) as? HighlightDataHolder)?.topRadius)
    }

    override fun getBottomRadius(position: Int): Float? {
        return ((adapter.dataList.getOrNull(position) as? HighlightDataHolder)?.bottomRadius)
    }

    override fun getStrokeData(position: Int): StrokeData? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        // V3ImageTextSnippetType6Data items get null even when they carry a bgColor. Any colour is
        // also null while the fragment has no context, and items that are not UniversalRvData give
        // null too.
        return (adapter.dataList.getOrNull(position) as? UniversalRvData)?.run {
            (this as? BgColorHolder)
                ?.bgColor
                ?.takeIf { this !is V3ImageTextSnippetType6Data }
                ?.let { color ->
                    fragment.context?.let { ViewUtils2.resolveColor(it, color) }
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
