/*
 * Applies server-sent snippet actions (update, shimmer, remove, insert, replace) to a
 * UniversalAdapter's item list. Items are matched through IdentityProvider by their identity id
 * and parentId. New snippet data comes from SnippetCurator, and updates copy outer and inner
 * spacing from the item being replaced so its layout stays the same. Horizontal containers
 * (EdHorizontalRvData, PagerCarouselData) are never swapped as a whole; instead the parent row
 * gets an UpdateHorizontalItemPayload for each child. Insert and remove return id lists to their
 * callers.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.IdentityProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.callbacks.UpdateHorizontalItemPayload
import com.application.zomato.eduikit.base.shimmer.ShimmerPayloadData
import com.application.zomato.eduikit.base.wrapcontentgrid.UpdateSelectionState
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Data
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.ShimmerOnSnippetData
import com.quavaren.snippetregistrykt.protos.UpdateSnippetItemData
import com.quavaren.snippetregistrykt.protos.UpdateSnippetsActionData
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

fun UniversalAdapter.updateSnippetItems(data: UpdateSnippetItemData) {
data.snippets.forEach { response ->

    val snippets = SnippetCurator.instance.buildSnippets(listOf(response))
    // Each response is built on its own, and only the first built snippet decides which branch
    // runs.
    val snippet = snippets.firstOrNull()


    if (snippet is DTBaseSnippetData) {
        if (snippet is PagerCarouselData) {
            val list = snippet.snippetDataList

            if (list != null) {
                // A carousel keeps its row; only its children are refreshed, through the parent's
                // payload.
                updateHorizontalChildSpacing(response.identity?.id, list)
            }
            return@forEach
        }

        val targetParentId = response.identity?.id
        val oldItems = items

        // Maps child id to adapter position for items whose parentId equals the response's id, so
        // a null response id matches items with a null parentId. With duplicate ids, toMap keeps
        // the last position.
        val idToIndexMap = oldItems.mapIndexedNotNull { index, item ->
            val parentId = (item as? IdentityProvider)?.identity?.parentId
            val childId = (item as? IdentityProvider)?.identity?.id

            if (targetParentId == parentId && item is IdentityProvider && !childId.isNullOrEmpty()) {
                childId to index
            } else {
                null
            }
        }.toMap()

        // Ids with no match give -1, so getOrNull returns null and the snippet is skipped.
        fun UniversalRvData.getIndexById(): Int {
            val id = (this as? IdentityProvider)?.identity?.id
            return idToIndexMap[id] ?: -1
        }

        snippets.forEach {
            val index = it.getIndexById()
            val actualItem = oldItems.getOrNull(index)

            // Spacing is taken from the item being replaced, so a rebuilt snippet keeps its
            // current margins.
            if (actualItem != null && it is IdentityProvider) {
                (it as? SpacingProvider)?.outerSpacing =
                    (actualItem as? SpacingProvider)?.outerSpacing

                (it as? SpacingProvider)?.innerSpacing =
                    (actualItem as? SpacingProvider)?.innerSpacing

                if (index != -1) {
                    replaceItem(index, it)
                }
            }
        }
    } else if(snippet is EdHorizontalRvData){
        if(snippet.horizontalListItems != null){
            updateHorizontalChildSpacing(response.identity?.id, snippet.horizontalListItems)
        }
    }
}
}

/**
 * Sets the flag on the data object first, then sends a payload so the bound view can react without
 * a full rebind.
 */
fun UniversalAdapter.startShimmerOnSnippets(data: ShimmerOnSnippetData){
    items.forEachIndexed { index,item->
        val snippetId = (item as? IdentityProvider)
        if(data.snippet_ids.contains(snippetId?.identity?.id) && snippetId!=null) {
            (snippetId as? ShimmerAware)?.startShimmer = true
            updateItem(index, ShimmerPayloadData(data.show_shimmer))
        }
    }
}

/**
 * Runs only for a PillSnippetType2Data that is also a DTBaseSnippetData. It finds the container
 * whose id equals the pill's groupId and sends it the selected snippet id. It returns quietly if
 * any of these is missing.
 */
fun UniversalAdapter.refreshGroupWrapContent(item: UniversalRvData?) {

    val newGroupId = (item as? PillSnippetType2Data)?.groupId ?: return
    val snippetId = (item as? DTBaseSnippetData)?.identity?.id ?: return

    val groupItem = items.firstOrNull {
        (it as? IdentityProvider)?.identity?.id == newGroupId
    } ?: return

    updateItem(items.indexOf(groupItem),
        UpdateSelectionState(snippetId)
    )
}

fun UniversalAdapter.removeSnippetsById(data: RemoveSnippetActionData): List<String> {
val targetIds = data.remove_ids

   targetIds.forEach { targetId ->
        var removeIndex = -1

        // The scan runs to the end, so the last item whose id or parentId matches wins. For
        // example, with two items that both have parent P, removing P drops only the second one.
        items.forEachIndexed { index, item ->
            val identity = (item as? IdentityProvider)?.identity

            val clean = identity.takeIf {
                it?.id == targetId || it?.parentId == targetId
            }

            if (clean !=null) {
                    removeIndex = index
            }
        }

        removeItem(removeIndex)
    }

    // The requested ids are returned as given, whether or not anything matched.
    return targetIds
}

fun UniversalAdapter.insertSnippetsAfterAnchor(data: AddSnippetsActionData): List<String>{
val anchorId = data.anchor_id
val newSnippets = SnippetCurator.instance.buildSnippets(data.snippets)
val anchorItem = items.lastOrNull{ item ->
val identity = (item as? IdentityProvider)
 identity?.identity?.id == anchorId ||
        identity?.identity?.parentId == anchorId
}
// Inserts right after the last matching item, so a match at index 3 gives position 4. With no
// match, -1 + 1 gives 0, the top of the list.
val anchorPosition = (if (anchorItem != null) items.indexOf(anchorItem) else -1) +1

   addItems(anchorPosition,newSnippets)

    // Returns the parentIds of the new snippets followed by their ids.
    return newSnippets.mapNotNull {
        (it as? DTBaseSnippetData)?.identity?.parentId
    } + newSnippets.mapNotNull {
        (it as? DTBaseSnippetData)?.identity?.id
    }
}

private fun UniversalAdapter.updateHorizontalChildSpacing(
    parentId: String?,
    rawSnippetList: List<UniversalRvData>?
) {
    var oldSnippetList: List<UniversalRvData>? = null
    var parentIndex = -1

    // 1. Identify the Parent and Old Data
    items.forEachIndexed { pIndex, item ->
        val childParentId = (item as? IdentityProvider)?.identity?.parentId

        // Every item with a matching parentId overwrites parentIndex, so the last match is used. A
        // non-horizontal match still sets the index but leaves the old list unchanged.
        if(parentId == childParentId) {
            when (item) {
                is EdHorizontalRvData -> {
                    oldSnippetList = item.horizontalListItems
                }

                is PagerCarouselData -> {
                    oldSnippetList = item.snippetDataList
                }
            }
            parentIndex =pIndex
        }

    }

    val oldPositionLookup = mutableMapOf<String, Int>()

// 2. Build Lookup Map
    oldSnippetList?.forEachIndexed { index, data ->
    val id = (data as? IdentityProvider)?.identity?.id
    if (id != null) {
        // With duplicate child ids, the lookup keeps the last index.
        oldPositionLookup[id] = index
    }
}

    // 3. Update the New Data
    val oldList = oldSnippetList
    rawSnippetList?.forEach { newItem ->
        val childIdentity = (newItem as? IdentityProvider)?.identity?.id
        val oldItemIndex = oldPositionLookup[childIdentity] ?: -1

        if(oldList!=null) {
            // Children missing from the old list get -1, and getOrElse then skips them.
            val targetData = oldList.getOrElse(oldItemIndex) { return@forEach }
            if (newItem is IdentityProvider) {
                (newItem as? SpacingProvider)?.outerSpacing =
                    (targetData as? SpacingProvider)?.outerSpacing

                (newItem as? SpacingProvider)?.innerSpacing =
                    (targetData as? SpacingProvider)?.innerSpacing

                if (oldItemIndex != -1&&parentIndex!=-1) {
                    updateItem(parentIndex, UpdateHorizontalItemPayload(oldItemIndex,newItem))
                }
            }
        }
    }
}

fun UniversalAdapter.replaceSnippetsByParent(data: UpdateSnippetsActionData) {
data.snippets.forEach { response ->
    val snippetId = response.identity?.id
    val itemsWithParentId = items.filter {
        val identity = (it as? IdentityProvider)?.identity
        identity?.parentId == snippetId
    }

    // Nothing happens when no item has this parent.
    if (itemsWithParentId.isNotEmpty()) {

        // Removes a run of as many items as matched, starting at the first match, then inserts the
        // rebuilt snippets at that same index.
        val startIndex = items.indexOfFirst {
            (it as? IdentityProvider)?.identity?.parentId == snippetId
        }

        val newSnippet = SnippetCurator.instance.buildSnippets(
            listOf(response)
        )

        /// Remove all old snippet with this parent id
        removeItems(startIndex, itemsWithParentId.size)

        /// Add new
        addItems(startIndex,newSnippet)
    }
}
}
