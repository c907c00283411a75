package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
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
 * Gson model of the type-10 accordion: a header (image, titles, tag, tooltip, expand icon) over a
 * list of rows shown while expanded, and a bottom button.
 */
data class AccordionSnippetDataType10(
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("title_tag")
    @Expose
    val titleTagData: TagData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("left_title")
    @Expose
    val leftTitleData: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitleData: TextData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null,

    @SerializedName("tooltip_container")
    @Expose
    val tooltipContainerData: TooltipContainerData? = null,

    @SerializedName("expanded_container")
    @Expose
    val expandedContainerData: ExpandedContainerData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** A strip of text with its own colour and tap action. */
    data class TooltipContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
    ) : Serializable

    /** The rows shown while expanded. */
    data class ExpandedContainerData(
        @SerializedName("items")
        @Expose
        val itemsList: List<AccordionSnippetDataType10ExpandedContainerItemData>? = null,
    ) : Serializable

    /** The bottom button and the separator above it. */
    data class BottomContainerData(
        @SerializedName("button")
        @Expose
        val bottomButton: ButtonData? = null,

        @SerializedName("top_separator")
        @Expose
        val topSeparatorData: SnippetConfigSeparator? = null,
    ) : Serializable
}
