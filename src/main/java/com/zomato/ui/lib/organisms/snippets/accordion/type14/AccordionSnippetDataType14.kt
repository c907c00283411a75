package com.zomato.ui.lib.organisms.snippets.accordion.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-14 accordion: an image, a title and two subtitles (the second with a tag
 * and a button), which expands to rows of subtitles. The title icons show the collapsed or the
 * expanded state.
 */
data class AccordionSnippetDataType14(
    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("subtitle2_tag")
    @Expose
    val subtitle2Tag: TagData? = null,

    @SerializedName("subtitle2_button")
    @Expose
    val subtitle2Button: ButtonData? = null,

    @SerializedName("title_icon_config")
    @Expose
    val titleIconConfig: IconConfig? = null,

    @SerializedName("title_end_icon_config")
    @Expose
    val titleEndIconConfig: IconConfig? = null,

    @SerializedName("expanded_state_container")
    @Expose
    val expandedStateContainer: ExpandedStateContainer? = null,

    @SerializedName("vertical_subtitle_separator")
    @Expose
    val verticalSubtitleSeparator: SnippetConfigSeparator? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,

    @SerializedName("is_expanded")
    @Expose
    val isExpanded: Boolean? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,

    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,

    override var spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Serializable {

    /** The icon shown while collapsed and the one shown while expanded. */
    data class IconConfig(
        @SerializedName("collapsed_icon")
        @Expose
        val collapsedIcon: IconData? = null,

        @SerializedName("expanded_icon")
        @Expose
        val expandedIcon: IconData? = null,
    ) : Serializable

    /** Rows shown while expanded: single icon-and-text rows win over two-column rows. */
    data class ExpandedStateContainer(
        @SerializedName("subtitles")
        @Expose
        val subTitleList: List<SubtitleRow>? = null,

        @SerializedName("single_subtitles")
        @Expose
        val singleSubtitlesList: List<SingleSubtitle>? = null,
    ) : Serializable

    /** A row of two texts; the second column lines up across rows. */
    data class SubtitleRow(
        @SerializedName("title1")
        @Expose
        val title1: TextData? = null,

        @SerializedName("title2")
        @Expose
        val title2: TextData? = null,
    ) : Serializable

    /** A row of an icon and a text. */
    data class SingleSubtitle(
        @SerializedName("icon")
        @Expose
        val iconData: IconData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,
    ) : Serializable
}
