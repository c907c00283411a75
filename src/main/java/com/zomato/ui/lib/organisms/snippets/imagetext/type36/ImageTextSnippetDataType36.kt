package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data of the snippet; read by Gson. The list builder works out, once for a whole row, whether
 * the subtitle4 and rating views are shown and which bottom title is the longest, and copies that
 * onto every card so the row's cards line up.
 */
class ImageTextSnippetDataType36 : BaseSnippetData(), UniversalRvData {
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null

    @SerializedName("subtitle4")
    @Expose
    val subtitle4: TextData? = null

    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null

    var subTitle4Visibility: Boolean? = null
    var shouldShowRatingView: Boolean? = null
    var longestTitleText: String? = null

    /** The strip under the card: its title, and the action a tap on it runs. */
    class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
    ) : Serializable
}
