/*
 * Answers per-position border queries for SnippetBorderHelper by casting the adapter item at that
 * position to BorderedData and reading its border. Width and radius are converted from dp to
 * pixels, and colors are resolved through the context. Decoration data and path effects are always
 * null. The config is the one passed in.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.graphics.PathEffect
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderHelper
import ticketnew.android.ui.R

class BorderProvider(
    val context: Context?,
    val adapter: UniversalAdapter,
    val helper: SnippetBorderHelper.Config
) : SnippetBorderHelper.DataProvider {
    override fun getBorderWidth(position: Int): Float? {
        val borderedData = adapter.getItem(position) as? BorderedData
        val border = borderedData?.border
        // Returns null when the item is not BorderedData or has no width. Otherwise the dp width
        // becomes whole pixels, then a Float.
        return border?.width?.let { ViewUtils2.dpToPx(it) }?.toFloat()
    }

    override fun getConfig(): SnippetBorderHelper.Config? {
        return helper
    }

    override fun getCornerRadius(position: Int): Float? {
        val borderedData = adapter.getItem(position) as? BorderedData
        val border = borderedData?.border
        return border?.radius?.let { ViewUtils2.dpToPx(it) }?.toFloat()
    }

    override fun getDecorationData(position: Int): DecorationData? {
        return null
    }

    override fun getBorderConfig(position: Int): Border.Config? {
        val data = adapter.getItem(position) as? BorderedData
        return data?.border?.config
    }

    override fun getBorderColor(position: Int): Int {
        val color = context?.let {
            val borderedData = adapter.getItem(position) as? BorderedData
            val border = borderedData?.border
            val array = border?.colors
            ViewUtils2.resolveColor(it, array?.getOrNull(0))
        }
        // Uses the first border color. With a null context, the transparent color is returned
        // instead.
        return color ?: ResourceUtils.getColor(R.color.color_transparent)
    }

    override fun getBorderColors(position: Int): List<Int>? {
        val borderedData = adapter.getItem(position) as? BorderedData
        val border = borderedData?.border
        // Returns null unless there are at least two colors. With a null context, every entry is
        // dropped, so the list is empty.
        val list = border?.colors?.takeIf { it.size > 1 }
        return list?.mapNotNull { color ->
            context?.let { ViewUtils2.resolveColor(it, color) }
        }?.toList()
    }

    override fun getPathEffect(position: Int): PathEffect? {
        return null
    }
}
