package com.zomato.dining.zomatoPayV3.statusPage

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * What the status page's background decoration draws behind each row: the row's own background
 * colour or gradient, with its top and bottom corner radii. Rows that carry none of these (or a
 * position outside the list) give null and show the list's background.
 */
class BackgroundItemDecorationProvider(
    private val fragment: ZPayDiningStatusFragment,
    private val recyclerView: RecyclerView
) : SnippetSpacingDecoration.SpacingProvider {

    private fun itemAt(position: Int): Any? = ViewUtils3.getListItemOrNull(position, fragment.adapter.items)

    override fun getBgColor(position: Int): Int? =
        (itemAt(position) as? BgColorHolder)?.bgColor?.let { getColorFromData(recyclerView.context, it) }

    override fun getGradientData(position: Int): GradientColorHolder? = itemAt(position) as? GradientColorHolder

    override fun getTopCornerRadius(position: Int): Float? = (itemAt(position) as? HighlightDataHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? = (itemAt(position) as? HighlightDataHolder)?.bottomRadius
}
