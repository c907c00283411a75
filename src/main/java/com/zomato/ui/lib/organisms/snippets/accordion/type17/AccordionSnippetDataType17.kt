package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-17 accordion: titles with small left images, a right title, icon and
 * lottie, a button, and rows of vertical titles; more rows show while it is expanded, behind an
 * expand/collapse button.
 */
data class AccordionSnippetDataType17(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,

    @SerializedName("title_left_image")
    @Expose
    val titleLeftImage: ImageData? = null,

    @SerializedName("subtitle_left_image")
    @Expose
    val subtitleLeftImage: ImageData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("right_lottie")
    @Expose
    val rightLottie: ImageData? = null,

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,

    @SerializedName("vertical_titles")
    @Expose
    val verticalTitlesList: List<AccordionSnippetType17VerticalItemData>? = null,

    @SerializedName("expanded_vertical_titles")
    @Expose
    val expandedVerticalTitlesList: List<AccordionSnippetType17VerticalItemData>? = null,

    @SerializedName("expand_button_config")
    @Expose
    val expandButtonConfig: ButtonConfig? = null,

    @SerializedName("collapse_button_config")
    @Expose
    val collapseButtonConfig: ButtonConfig? = null,

    @SerializedName("default_is_expanded")
    @Expose
    var defaultIsExpanded: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The button shown for one state of the expand/collapse control. */
    data class ButtonConfig(
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    ) : Serializable
}
