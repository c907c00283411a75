package com.zomato.ui.lib.organisms.snippets.ticket.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Type 6 ticket: an image, title and subtitle above a scalloped edge, and a bottom container with
 * a title and a button. Tickets in one row share maxSnippetHeight, maxBottomContainerHeight and
 * scallopPositionPercent, which the list curator sets after measuring them all.
 */
data class TicketSnippetType6Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    var maxSnippetHeight: Int? = null,
    var maxBottomContainerHeight: Int? = null,
    var scallopPositionPercent: Float? = null
) : InteractiveBaseSnippetData(), BgColorHolder, UniversalRvData {

    /**
     * The part below the scallop: a title and a button.
     */
    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null
    ) : Serializable
}
