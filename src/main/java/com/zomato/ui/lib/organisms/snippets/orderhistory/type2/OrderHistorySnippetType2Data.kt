package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A past order shown as a type 2 card: a top row, a bottom part with the rating, and the card's
 * click action.
 */
data class OrderHistorySnippetType2Data(
    @Expose @SerializedName("top_container") val topContainer: OrderHistorySnippetType2TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: OrderHistorySnippetType2BottomContainer? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData
