package com.zomato.dining.zomatoPayV3.statusPage

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration

/**
 * The border the status page's snippet decoration draws around each row, from the row's own border:
 * width and radius (given in dp) in pixels, its first colour, and all its colours when there are
 * two or more (a gradient border). Rows without a border give null.
 */
class SnippetItemDecorationProvider(
    private val fragment: ZPayDiningStatusFragment,
    private val recyclerView: RecyclerView
) : SnippetBorderDecoration.BorderProvider {

    private fun borderAt(position: Int): Border? =
        (ViewUtils3.getListItemOrNull(position, fragment.adapter.items) as? BorderedData)?.border

    override fun getBorderWidth(position: Int): Float? = borderAt(position)?.width?.let { dpToPx(it).toFloat() }

    override fun getBorderRadius(position: Int): Float? = borderAt(position)?.radius?.let { dpToPx(it).toFloat() }

    override fun getBorderColor(position: Int): Int? =
        borderAt(position)?.colors?.firstOrNull()?.let { getColorFromData(recyclerView.context, it) }

    override fun getBorderColors(position: Int): List<Int?>? =
        borderAt(position)?.colors?.takeIf { it.size > 1 }?.map { getColorFromData(recyclerView.context, it) }

    override fun getBorderConfig(position: Int): Border.Config? = borderAt(position)?.config
}
