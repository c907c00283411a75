package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The bottom of a type 2 order card: the rating, a left button and a footer line. With its own
 * click action, a tap on it is reported apart from a tap on the card.
 */
data class OrderHistorySnippetType2BottomContainer(
    @Expose @SerializedName("rating_container_v2") val ratingContainerV2: OrderHistoryType2RatingContainer? = null,
    @Expose @SerializedName("bottom_left_button") val bottomLeftButton: ButtonData? = null,
    @Expose @SerializedName("footer") val footerData: FooterData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
