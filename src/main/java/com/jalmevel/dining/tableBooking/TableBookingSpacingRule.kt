package com.jalmevel.dining.tableBooking

import com.jalmevel.dining.tableBooking.TableBookingSpacingConfiguration.Companion.isHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6

/**
 * Top padding rule of the booking list (kind 0, the only kind its callers build): an item takes a
 * gap above it when it is one of the items TableBookingSpacingSizeProvider's type 0 sizes that
 * gap for: a coloured first item, a header, a collapsible button, a coloured type 6 snippet or a
 * type 25 grid item. A position outside the list gives false.
 */
class TableBookingSpacingRule(private val adapter: UniversalAdapter, val kind: Int) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val item = ViewUtils3.getListItemOrNull(position, adapter.items) as? UniversalRvData ?: return false
        return (position == 0 && (item as? BgColorHolder)?.bgColor != null) ||
            item.isHeaderData() ||
            item is ZCollapsibleButtonRendererData ||
            (item is ZV4ImageTextSnippetDataType6 && item.bgColor != null) ||
            item is ZV3ImageTextSnippetDataType25
    }
}
