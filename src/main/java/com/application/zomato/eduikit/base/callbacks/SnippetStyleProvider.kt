/*
 * Supplies per-position styling for a spacing decoration by reading the adapter item at each
 * position. Background colour and top and bottom radii come from items implementing
 * SnippetBackgroundProvider, and the cross factor comes from items that are DTBaseSnippetData. The
 * bg-radius and sticky hooks always return null. The adapter is fetched through adapterProvider on
 * every call, so lookups see whatever adapter is current at that moment.
 */
package com.application.zomato.eduikit.base.callbacks

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.application.zomato.eduikit.base.CornerRadiusProvider
import com.zomato.ui.lib.data.CrossFactorData
import com.zomato.ui.lib.data.StickyBorderData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * A ready-to-use implementation of [SnippetSpacingDecoration.SpacingSource].
 */
class SnippetStyleProvider(
    @JvmField val viewType: Int,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val adapterProvider: () -> UniversalAdapter
) : SnippetSpacingDecoration.SpacingSource {

    /**
     * Returns null when the item is not a SnippetBackgroundProvider, has no itemBgColor, or the
     * RecyclerView has no context; otherwise the colour data is resolved against that context.
     */
    override fun getBackgroundColor(position: Int): Int? {
        val item = adapterProvider().getItem(position)
        return (item as? SnippetBackgroundProvider)?.snippetItemBackground?.itemBgColor?.let { colorData ->
            recyclerView.context?.let { ViewUtils.getColorFromData(it, colorData) }
        }
    }

    override fun getBgRadius(position: Int): CornerRadiusData? = null
    /**
     * Top and bottom radii are read straight from the item's snippetItemBackground, with no
     * context or unit conversion, and are null for items without a background.
     */
    override fun getTopRadius(position: Int): Float? = (adapterProvider().getItem(position) as? SnippetBackgroundProvider)?.snippetItemBackground?.itemTopRadius
    override fun getBottomRadius(position: Int): Float? = (adapterProvider().getItem(position) as? SnippetBackgroundProvider)?.snippetItemBackground?.itemBottomRadius
    override fun isStickyActive(position: Int): Boolean? = null
    override fun getStickyBgColor(position: Int): String? = null
    override fun getStickyHeight(position: Int): Int? = null
    override fun getStickyRadius(position: Int): CornerRadiusProvider? = null
    override fun getStickyBorder(position: Int): StickyBorderData? = null
    /**
     * Returning DTBaseSnippetData as CrossFactorData compiles only because it is a subtype, so any
     * item of another type yields null.
     */
    override fun getCrossFactor(position: Int): CrossFactorData? = adapterProvider().getItem(position) as? DTBaseSnippetData
    /**
     * Creates a fresh ItemMarginProvider on each call, sharing this provider's adapter supplier
     * and viewType.
     */
    override fun getItemMarginProvider(): SnippetSpacingDecoration.ItemMarginSource = ItemMarginProvider(adapterProvider, viewType)
}
