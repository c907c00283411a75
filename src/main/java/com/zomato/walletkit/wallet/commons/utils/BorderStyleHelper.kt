/*
 * Supplies per-position border settings from the adapter's data list, reading each value from the
 * item's border when the item is BorderedData. For any other item, a null adapter or an
 * out-of-range position, the result is null. Path effect, style and gradient are always null. The
 * single border colour comes from the first entry of the colours list, while the list form is
 * returned only when there are at least two colours.
 */
package com.zomato.walletkit.wallet.commons.utils

import android.content.Context
import android.graphics.PathEffect
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetDecorationData
import com.zomato.ui.lib.organisms.snippets.helper.BorderStyleProvider
import ticketnew.android.ui.R

/**
 * Reads borders from BorderedData items; radius and width are dp values converted to
 * pixels.
 */
class BorderStyleHelper(
        private val adapter: UniversalAdapter?,
        private val context: Context?
) : BorderStyleProvider.Source {
    override fun getPathEffect(position: Int): PathEffect? = null

    override fun getBorderConfig(position: Int): Border.Config? =
            (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BorderedData)?.border?.config

    /**
     * Radius and width are stored in dp and go through ViewUtils.dpToPx before becoming Float.
     */
    override fun getBorderRadius(position: Int): Float? =
            (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BorderedData)?.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() }

    override fun getBorderStyle(position: Int): SnippetDecorationData? = null

    override fun getBorderWidth(position: Int): Float? =
            (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BorderedData)?.border?.width?.let { ViewUtils.dpToPx(it).toFloat() }

    override fun getGradientData(): BorderStyleProvider.GradientData? = null

    /**
     * With a context, the first colour of the item's border, or null when there is none, goes to
     * ViewUtils.convertToInt. Without one, the fallback is the transparent colour resource, read
     * through ResourceUtils with that same null context.
     */
    override fun getBorderColor(position: Int): Int =
            context?.let {
                ViewUtils.convertToInt(
                        it,
                        (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BorderedData)?.border?.colors?.let { colors ->
                            ViewUtils3.getListItemOrNull(0, colors)
                        }
                )
            } ?: ResourceUtils.getColorFromContext(context, R.color.color_transparent)

    /**
     * A single colour gives null here, leaving getBorderColor to supply it. Without a context
     * every entry is dropped, so a two-colour border yields an empty list rather than null.
     */
    override fun getBorderColors(position: Int): List<Int?>? =
        (ViewUtils3.getListItemOrNull(position, adapter?.dataList) as? BorderedData)?.border?.colors?.takeIf {
            it.size > 1
        }?.mapNotNull {
            context?.let { con ->
                ViewUtils.convertToInt(con, it)
            }
        }?.toList()
}
