package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.SpanLayoutConfigHolder

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType16(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("stepper")
    @Expose
    var stepper: StepperData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5: TextData? = null,
    @SerializedName("click_action")
    @Expose
    var actionItemData: ActionItemData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("sub_title_extra_line_count")
    @Expose
    var subTitleExtraLineCount: Int? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int? = null,
    @SerializedName("bottom_left_image")
    @Expose
    var bottomLeftImage: ImageData? = null,
    @SerializedName("title_line_count")
    @Expose
    var titleLineCount: Int? = null,
    @SerializedName("height")
    @Expose
    var height: Int? = null,
    @SerializedName("payload")
    @Expose
    var restaurantPayload: String? = null,
    @SerializedName("id")
    @Expose
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("is_grid_item")
    @Expose
    override val isGridItem: Boolean? = null,
    @SerializedName("is_first_row_item")
    @Expose
    var isFirstRowItem: Boolean? = null,
    @SerializedName("is_last_row_item")
    @Expose
    var isLastRowItem: Boolean? = null,
    @SerializedName("grid_item_position")
    @Expose
    var gridItemPosition: String? = null,
    @SerializedName("section_count")
    @Expose
    var sectionCount: Int? = null,
) : BaseSnippetData(), UniversalRvData, SpanLayoutConfigHolder, RescardsSnippetData, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, TitledItem, GridItem, ItemSpanProvider
