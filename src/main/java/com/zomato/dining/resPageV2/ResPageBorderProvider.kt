/*
 * Supplies per-item border drawing data to a `BorderItemDecoration` for the restaurant page list.
 * Each lookup reads the adapter item at the given position and uses its border only if the item is
 * `BorderedData`. Any other item yields null, or a transparent colour for the single-colour query.
 * Dp values are turned into pixels here, and a fixed margin provider insets every border
 * horizontally.
 */
package com.zomato.dining.resPageV2

import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationData
import com.zomato.ui.lib.organisms.snippets.helper.BorderItemDecoration
import ticketnew.android.ui.R

class ResPageBorderProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ResPageV2Fragment
): BorderItemDecoration.BorderProvider {
    override fun getBorderConfig(position: Int): Border.Config?
            = (fragment.adapter.getItemAtPosition(position) as? BorderedData)?.border?.config

    override fun getBorderRadius(position: Int): Float? {
        val borderRadius =
            (fragment.adapter.getItemAtPosition(position) as? BorderedData)?.border?.radius
        // A radius in dp becomes pixels, for example 8 dp at density 3 gives 24 px. It stays null
        // when the item has no radius.
        return borderRadius?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getBorderColor(position: Int): Int {
        val borderColorData =
            (fragment.adapter.getItemAtPosition(position) as? BorderedData)?.border?.colors?.let { ListUtils.getListItemOrNull(0, it) }
        return ViewUtils.getColorFromData(recyclerView.context, borderColorData) ?:
        ResourceUtils.getColorFromContext(recyclerView.context, R.color.color_transparent)
    }

    override fun getBorderColors(position: Int): List<Int>? {
        val colorDataList =
            (fragment.adapter.getItemAtPosition(position) as? BorderedData)?.border?.colors
        // A gradient list is returned only for two or more colours. A single colour is left to
        // `getBorderColor`. Colours that fail to resolve are dropped, so the list may be shorter
        // than the data.
        return colorDataList?.takeIf { it.size > 1 }?.map {
            ViewUtils.getColorFromData(recyclerView.context, it)
        }?.filterNotNull()
    }

    override fun getBorderWidth(position: Int): Float? {
        val borderWidth = (fragment.adapter.getItemAtPosition(position) as? BorderedData)?.border?.width
        return borderWidth?.let { ViewUtils.dpToPx(it).toFloat() }
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }

    override fun getDecoration(position: Int): DecorationData? {
        return null
    }

    override fun getMarginProvider(): BorderItemDecoration.MarginProvider {
        return BorderMarginProvider()
    }

    /**
     * Borders are inset 16 from the left and right edges with no vertical margin, the same for
     * every position.
     */
    private class BorderMarginProvider: BorderItemDecoration.MarginProvider {
        override fun getTopMargin(position: Int): Int = 0
        override fun getBottomMargin(position: Int): Int = 0
        override fun getRightMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        override fun getLeftMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
    }
}
