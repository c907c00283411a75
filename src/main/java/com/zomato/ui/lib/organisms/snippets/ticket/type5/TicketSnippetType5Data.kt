package com.zomato.ui.lib.organisms.snippets.ticket.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-5 ticket: a scalloped card with a title, top and middle rows, a right
 * box, a bottom row with a button, and two tags. Lists turn it into a [ZTicketSnippetType5Data].
 */
class TicketSnippetType5Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    /** Where the scallop cut sits, in percent of the card's height. */
    @Expose @SerializedName("scallop_position_percent") val scallopPositionPercent: Double? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_container") val topContainer: ContainerData? = null,
    @Expose @SerializedName("middle_container") val middleContainer: ContainerData? = null,
    @Expose @SerializedName("middle_container_2") val middleContainer2: ContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: ContainerData? = null,
    @Expose @SerializedName("right_container") val rightContainer: ContainerData? = null,
    @Expose @SerializedName("bottom_tag_container") val bottomTagContainer: BottomTagContainer? = null,
    @Expose @SerializedName("corner_tag_text") val cornerTagText: String? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** One row or box of the ticket. */
    class ContainerData(
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
        @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("accessibility_data") val accessibilityData: AccessibilityVoiceOverData? = null,
    ) : Serializable

    /** The two tags at the bottom of the ticket. */
    class BottomTagContainer(
        @Expose @SerializedName("left_tag") val leftTag: TagData? = null,
        @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
    ) : Serializable
}
