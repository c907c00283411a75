package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Snippet data of a layout that holds a list of items of one snippet type (a carousel, grid or
 * list). The items are parsed as T, picked per snippet type through a TypeToken.
 */
class SnippetItemListResponse<T>(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("title_image") val titleImage: ImageData? = null,
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null,
    @Expose @SerializedName("items") var itemList: List<T>? = null,
    @Expose @SerializedName("item_separator") val itemSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: BottomButton? = null,
    @Expose @SerializedName("section_data") val sectionData: SectionData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("letter_spacing_disabled") val letterSpacingDisabled: Boolean? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("bottom_tags") val bottomTags: List<TagData>? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("top_radius") var topRadius: Float? = null,
    @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null,
    @Expose @SerializedName("highlight_data") var highlightData: SnippetHighlightData? = null,
    @Expose @SerializedName("border") var border: Border? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("header") val header: SnippetHeaderResponseData? = null,
    @Expose @SerializedName("footer") val footer: SnippetFooterResponseData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("bottom_right_tag") val bottomRightTag: TagData? = null,
    @Expose @SerializedName("bottom_text") val bottomText: TextData? = null,
    @Expose @SerializedName("collapsed_button_config") val collapsedButtonConfig: CollapsedButtonConfig? = null,
    @Expose @SerializedName("list_action") val listAction: ZHorizontalListActionData? = null,
    @Expose @SerializedName("retained_position_id") val retainedPositionId: String? = null,
    @Expose @SerializedName("max_count") val maxCount: Int? = null,
    @Expose @SerializedName("checkable") val checkable: Boolean? = null,
    @Expose @SerializedName("bg_layout") val bgLayout: BGLayoutModel? = null,
    @Expose @SerializedName("footer_layout") val footerLayout: BGLayoutModel? = null,
    @Expose @SerializedName("identification_data") val identificationData: IdentificationData? = null,
    @Expose @SerializedName("show_as_single_snippet") val showAsSingleSnippet: Boolean? = null,
    @Expose @SerializedName("should_use_container_width_for_visible_cards") val shouldUseContainerWidthForVisibleCards: Boolean? = null
) : Serializable {

    /**
     * The button shown below the list; its alignment places it at the start, end or centre.
     */
    class BottomButton(
        @Expose @SerializedName("button_alignment") val buttonAlignment: ButtonAlignment? = null
    ) : ButtonData()

    /**
     * A leading section drawn beside the items: its own snippet, taking sectionWidthRatio of the
     * row's width.
     */
    class SectionData(
        @Expose @SerializedName("snippet") val snippetResponseData: SnippetResponseData? = null,
        @Expose @SerializedName("section_width_ratio") val sectionWidthRatio: Float? = null
    ) : Serializable
}
