package com.zomato.ui.lib.organisms.snippets.ticket.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Type 11 ticket: a top strip, an image with a top right tag, four lines of text and a bottom
 * button. An inactive ticket is greyed out; maxSnippetHeight is set by the list curator so tickets
 * in a row share one height.
 */
data class TicketSnippetType11Data(
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_right_tag") val topRightTagData: TagData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    var maxSnippetHeight: Int? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The strip across the top of the ticket.
     */
    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("corner_radius") val cornerRadiusData: CornerRadiusData? = null
    ) : Serializable
}
