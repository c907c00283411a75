package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A type-3 accordion as the list shows it: its header, whether it is open, and the child rows
 * already built from the network data, added below it while it is open.
 */
data class ZAccordionSnippetDataType3(
    override val id: String? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val icon: IconData? = null,
    var expanded: Boolean = false,
    var curatedExpandedSnippets: List<UniversalRvData>? = null,
) : BaseSnippetData(), UniversalRvData, Identifiable {

    companion object {
        /** Takes the header and the open state (any non-zero "expanded") from the network data. */
        @JvmStatic
        fun fromNetworkData(data: AccordionSnippetDataType3): ZAccordionSnippetDataType3 =
            ZAccordionSnippetDataType3(
                id = data.id,
                title = data.title,
                subtitle = data.subtitle,
                icon = data.icon,
                expanded = (data.expanded ?: 0) != 0,
            )
    }
}
