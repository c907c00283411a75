/*
 * Supplies per-row border styling for a SnippetBorderDecoration on the experience page list. For
 * each position the item is fetched from the fragment's adapter. If it implements BorderedData,
 * its border radius, width, colors and config are returned; otherwise nulls and a transparent
 * color are returned. A nested margin provider insets rows horizontally by the size_12 dimension.
 */
package com.zomato.dining.experiences

import android.graphics.PathEffect
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.dp
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DrawableDataHolder
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import ticketnew.android.ui.R

class ExperienceBorderProvider(val fragment: ExperiencePageFragment, val container: ZTouchInterceptRecyclerView) :
    SnippetBorderDecoration.BorderProvider {
    /**
     * Margins ignore the position, so every row gets the same horizontal inset and zero top and
     * bottom margin.
     */
    class ExperienceMarginProvider : SnippetBorderDecoration.MarginProvider {
        override fun getBottomMargin(position: Int): Int = 0
        override fun getLeftMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
        override fun getRightMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
        override fun getTopMargin(position: Int): Int = 0
    }

    override fun getBorderRadius(position: Int): Float? {
        val data =
            fragment.adapter.getItem(position) as? BorderedData
        // Null when the item is not BorderedData or has no border or radius; otherwise the radius
        // goes through the dp extension before becoming a Float.
        return data?.border?.radius?.dp?.toFloat()
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }

    override fun createMarginProvider(): SnippetBorderDecoration.MarginProvider {
        return ExperienceMarginProvider()
    }

    override fun getBorderWidth(position: Int): Float? {
        val data =
            fragment.adapter.getItem(position) as? BorderedData
        return data?.border?.width?.dp?.toFloat()
    }

    override fun getBorderDrawable(position: Int): DrawableDataHolder? {
        return null
    }

    /**
     * Uses only the first entry of the border's color list. If there is no entry, or it cannot be
     * resolved, the transparent color is returned, so the result is never null.
     */
    override fun getBorderColor(position: Int): Int {
        val data =
            fragment.adapter.getItem(position) as? BorderedData
        return container.context.resolveColor(
            data?.border?.colors?.let { getItemOrNull(0, it) }
        )
            ?: ResourceUtils.getColorFromContext(
                container.context,
                R.color.color_transparent
            )
    }

    /**
     * A list is returned only when the border has two or more colors, so a single color is handled
     * by getBorderColor alone. Colors that fail to resolve are dropped, so two inputs with one bad
     * value yield a one-element list.
     */
    override fun getBorderColors(position: Int): List<Int?>? {
        val data =
            fragment.adapter.getItem(position) as? BorderedData
        return data?.border?.colors?.takeIf {
            it.size > 1
        }?.let { list ->
            list.mapNotNull { color ->
                container.context.resolveColor(color)
            }.toMutableList()
        }
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        val data =
            fragment.adapter.getItem(position) as? BorderedData
        return data?.border?.config
    }
}
