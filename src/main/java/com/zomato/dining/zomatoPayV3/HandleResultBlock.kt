/*
 * Turns a cart page response into UI state. It curates the input amount snippet and the item list.
 * It then posts the amount data, clears the refresh loader and posts the items.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.commons.helpers.HelperUtils
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import kotlin.Pair

internal suspend fun ZomatoPayV3CartViewModelImpl.handleResultBlock(data: ZomatoPayV3CartPageResponse) {
    // Snippet curation for input amount data if available
    data.inputAmountSnippet?.let { snippet ->
        data.inputAmountData = HelperUtils.getOrNull(0,curator.curateSnippets(listOf(snippet), data.extraData)) as? InputTextDataType4
    }
    inputAmountLiveData.postValue(data.inputAmountData)
    
    // Curate snippets for items
    val curatedItems = curator.curateSnippets(data.items, data.extraData)
    refreshLoadingEvent.postValue(false)
    // The flag is true unless the input amount data says it is editable, so missing amount data
    // also gives true.
    rvItemsLiveData.postValue(Pair(curatedItems, data.inputAmountData?.isEditable != true))
}
