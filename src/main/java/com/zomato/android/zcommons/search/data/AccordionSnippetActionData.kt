package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Taps on type-7 accordions: the view model sends each one on its channel, and the page applies it
 * to its list, adding the accordion's child rows under it when it opens and taking them out when it
 * closes.
 */
object AccordionSnippetActionData {

    /**
     * The tap has already flipped [data]'s expanded state; an [ExpandableActionData] with that state
     * is sent on [channel] from a new coroutine of [scope] (AccordionSnippetViewActionData.emitOnChannel). Null data sends nothing.
     */
    fun handleAccordionTap(
        data: AccordionSnippetDataType7?,
        scope: CoroutineScope,
        channel: SendChannel<ExpandableActionData>,
    ) {
        data ?: return
        AccordionSnippetViewActionData.emitOnChannel(
            scope,
            channel,
            ExpandableActionData(data, data.expanded, data.curatedExpandedSnippets),
        )
    }

    /**
     * Adds the snippet's child rows right under it when it opened, or removes them when it closed
     * and they are still there. A snippet no longer in the list is left alone.
     */
    fun updateAdapter(actionData: ExpandableActionData, adapter: UniversalAdapter?) {
        adapter ?: return
        val snippet = actionData.snippetData
        val position = (0 until adapter.itemCount).firstOrNull { adapter.getItem(it) === snippet } ?: return
        val children = actionData.childItems.orEmpty()
        if (children.isEmpty()) return
        val childrenShown = adapter.getItem(position + 1) === children.first()
        if (actionData.isExpanded && !childrenShown) {
            adapter.addItems(position + 1, children)
        } else if (!actionData.isExpanded && childrenShown) {
            adapter.removeItems(position + 1, children.size)
        }
    }
}
