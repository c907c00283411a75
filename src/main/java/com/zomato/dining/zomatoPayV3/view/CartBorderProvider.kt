/*
 * Supplies per-position border styling to a BorderDecoration. For each position it looks up the
 * fragment's adapter item and, when that item is BorderedData, reads its border. The colour,
 * colour list, radius, width and config come from that border. Dash override, path effect and
 * border style are always null, so the decoration gets nothing from this provider for those.
 */
package com.zomato.dining.zomatoPayV3.view

import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightStyle
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecoration
import ticketnew.android.ui.R

class CartBorderProvider(
    val recyclerView: RecyclerView,
    val fragment: ZomatoPayV3CartFragment
) : BorderDecoration.BorderProvider {
    // Uses the first border colour, falling back to transparent
    override fun getColor(position: Int): Int {
        val context = recyclerView.context
        // A non-BorderedData item, a missing border or an empty colour list leaves color null.
        // Only index 0 of the list is read, and the result is resolved against the RecyclerView's
        // context.
        val color = fragment.adapter.getItem(position)?.let {
            (it as? BorderedData)?.border?.colors?.let { colors ->
                ViewUtils3.getListItemOrNull(0, colors)
            }
        }
        return ViewUtils2.getColorValueOrNull(context, color)
            ?: ResourceUtils.getColorFromContext(recyclerView.context, R.color.color_transparent)
    }

    // Only multi-colour borders yield a colour list
    override fun getColors(position: Int): List<Int>? =
        (fragment.adapter.getItem(position) as? BorderedData)?.border?.colors
            ?.takeIf { it.size > 1 }
            ?.mapNotNull { ViewUtils2.getColorValueOrNull(recyclerView.context, it) }

    /**
     * Radius and width are both converted with ViewUtils2.toFloatValue and narrowed to Float. An
     * item without a border, or without that field, gives null.
     */
    override fun getRadius(position: Int): Float? = (fragment.adapter.getItem(position) as? BorderedData)?.border?.radius?.let {
        ViewUtils2.toFloatValue(it).toFloat()
    }

    override fun getWidth(position: Int): Float? = (fragment.adapter.getItem(position) as? BorderedData)?.border?.width?.let {
        ViewUtils2.toFloatValue(it).toFloat()
    }

    override fun getDashOverride(position: Int): HighlightStyle? = null

    override fun getPathEffect(position: Int): PathEffect? = null

    override fun getBorderStyle(): BorderDecoration.BorderStyle? =null

    override fun getConfig(position: Int): Border.Config? =
        (fragment.adapter.getItem(position) as? BorderedData)?.border?.config
}
