package com.zomato.dining.trBookingFlowV2.view

import android.content.Context
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

/**
 * The booking page's (v1) snippet decoration data, the plain form of SnippetSpacingProvider (the v2
 * page's, which also lays out grid and grouped snippets): an item with a background colour gets
 * that colour, its own top and bottom corner radii, and a base inset on its left and right. Every
 * lookup is by adapter position; a position outside the list gives no colour, radius or inset.
 */
class SnippetSpacingProvider2(val adapter: UniversalAdapter, val context: Context?) : SnippetSpacingDecoration.SpacingConfigProvider {

    override fun getMarginProvider() = object : SnippetSpacingDecoration.MarginProvider {
        override fun getTopMargin(position: Int): Int? = 0

        override fun getLeftMargin(position: Int): Int? = sideInset(position)

        override fun getRightMargin(position: Int): Int? = sideInset(position)

        override fun getBottomMargin(position: Int): Int? = 0
    }

    private fun sideInset(position: Int): Int =
        if ((getListItemOrNull(position, adapter.items) as? BgColorHolder)?.bgColor != null) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            0
        }

    override fun getBackgroundColor(position: Int): Int? =
        (getListItemOrNull(position, adapter.items) as? BgColorHolder)?.bgColor?.let { color ->
            context?.let { getColorFromData(it, color) }
        }

    override fun getTopRadius(position: Int): Float? =
        (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.topRadius

    override fun getBottomRadius(position: Int): Float? =
        (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
}
