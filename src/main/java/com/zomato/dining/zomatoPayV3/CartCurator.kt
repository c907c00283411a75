package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.OrderItemsCardData

/** Turns the cart page's snippets into list items and marks the ones that are reloading. */
interface CartCurator {
    fun curateSnippets(
        list: List<SnippetResponseData>?,
        data: ZomatoPayV3CartPageResponse.ExtraData?
    ): ArrayList<UniversalRvData>

    fun applyShimmer(snippetResponseData: SnippetResponseData, loadIndexes: Set<String>): SnippetResponseData

    fun collectShimmerUpdates(
        list: ArrayList<UniversalRvData>?,
        loadIndexes: Set<String>
    ): ArrayList<Pair<Int, UniversalRvData>>

    fun findOrderItemsCard(list: List<SnippetResponseData>?): OrderItemsCardData?

    /** The list items of a whole cart response. */
    fun getRvItems(response: ZomatoPayV3CartPageResponse): ArrayList<UniversalRvData> =
        curateSnippets(response.items, response.extraData)

    /** Positions, with the items, of the list items whose identification id is one of [ids]. */
    fun getPositionsForIds(list: List<UniversalRvData>?, ids: List<String>): List<Pair<Int, UniversalRvData>> =
        list.orEmpty().mapIndexedNotNull { index, item ->
            if (item is IdentifiableData && item.identificationData?.id in ids) Pair(index, item) else null
        }
}
