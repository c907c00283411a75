package com.jalmevel.dining.tableBooking

import android.content.Context
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getParsedColor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * What the booking list's snippet decoration draws behind each item: the item's own background
 * colour (resolved with the list's context) and its top and bottom corner radii. Positions outside
 * the list, and items that carry none of these, give null.
 */
class ResolveLinksRepository(
    private val adapter: UniversalAdapter,
    private val context: Context,
) : SnippetSpacingDecoration.SpacingProvider {

    override fun getBgColor(position: Int): Int? =
        (getListItemOrNull(position, adapter.items) as? BgColorHolder)?.bgColor?.let { context.getParsedColor(it) }

    override fun getTopCornerRadius(position: Int): Float? =
        (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? =
        (getListItemOrNull(position, adapter.items) as? HighlightDataHolder)?.bottomRadius
}
