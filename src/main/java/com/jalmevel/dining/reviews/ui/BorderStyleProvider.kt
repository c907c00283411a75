/*
 * Supplies per-position border styling to SnippetBorderDecoration from the border of the fragment
 * adapter's item at that position, when the item implements BorderedData. Width and radius go
 * through pxInt before becoming floats, and colors are parsed with the fragment's context.
 * Decoration config, decoration data and path effect are always null.
 */
package com.jalmevel.dining.reviews.ui

import android.graphics.PathEffect
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getParsedColor
import com.zomato.ui.atomiclib.utils.pxInt
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

class BorderStyleProvider(private val fragment: DTFeedbackFragment) : SnippetBorderDecoration.DataProvider {

    override fun getBorderWidth(position: Int) = (fragment.adapter.getItem(position) as? BorderedData)?.border?.width?.let { pxInt(it).toFloat() }

    override fun getDecorationConfig(): SnippetBorderDecoration.DecorationConfig? = null

    override fun getBorderRadius(position: Int): Float? = (fragment.adapter.getItem(position) as? BorderedData)?.border?.radius?.let { pxInt(it).toFloat() }

    override fun getDecorationData(position: Int) = null

    override fun getBorderConfig(position: Int): Border.Config? {
        return ((fragment.adapter.getItem(position) as? BorderedData)?.border)?.config
    }

    /**
     * Only the first border color is used; when the context is gone or the block yields no color,
     * the transparent color token is used instead.
     */
    override fun getBorderColor(position: Int): Int {
        return fragment.context?.let { context ->
            val colorData = (fragment.adapter.getItem(position) as? BorderedData)?.border?.colors?.let {
                getListItemOrNull(0, it)
            }
            context.getParsedColor(colorData)
        } ?: run {
            ColorTokenUtils.getColor(fragment.context, ColorToken.COLOR_BASE_TRANSPARENT)

        }
    }

    /**
     * A gradient is given only for two or more colors: two colors give two parsed ints, while one
     * gives null. Colors that yield nothing are dropped, and a missing context gives an empty
     * list.
     */
    override fun getBorderGradientColors(position: Int): List<Int>? {
        return (fragment.adapter.getItem(position) as? BorderedData)?.border?.colors?.takeIf { it.size > 1 }?.mapNotNull { colorData ->
            fragment.context?.let { context -> context.getParsedColor(colorData) }
        }
    }

    override fun getPathEffect(position: Int): PathEffect? = null
}
