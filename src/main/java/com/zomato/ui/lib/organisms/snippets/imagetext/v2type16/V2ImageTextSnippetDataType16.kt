package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.BottomTagContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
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

/**
 * Server data of the snippet; read by Gson. Line counts and sizes left out of the JSON keep the
 * defaults the view treats as "not set" (Int.MIN_VALUE; 0 title lines).
 */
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
    var cornerRadius: Int? = null,
    @SerializedName("sub_title_extra_line_count")
    @Expose
    var subTitleExtraLineCount: Int = Int.MIN_VALUE,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: List<RatingSnippetItemData>? = null,
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int = Int.MIN_VALUE,
    @SerializedName("bottom_left_image")
    @Expose
    var bottomLeftImage: ImageData? = null,
    @SerializedName("title_line_count")
    @Expose
    var titleLineCount: Int = 0,
    @SerializedName("height")
    @Expose
    var height: Int = Int.MIN_VALUE,
    @SerializedName("payload")
    @Expose
    var restaurantPayload: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("is_first_row_item")
    @Expose
    override var isFirstRowItem: Boolean? = null,
    @SerializedName("is_last_row_item")
    @Expose
    override var isLastRowItem: Boolean? = null,
    @SerializedName("grid_item_position")
    @Expose
    override var gridItemPosition: Int? = null,
    @SerializedName("section_count")
    @Expose
    override var sectionCount: Int? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: V2ImageTextSnippetType16BottomContainerData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: V2ImageTextSnippetType16BottomContainerData? = null,
    @SerializedName("multi_tag_data")
    @Expose
    var multiTagData: MultiTagData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4: TextData? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    var bottomRightTag: TagData? = null,
    @SerializedName("top_left_images")
    @Expose
    var topLeftImages: List<ImageData>? = null,
    @SerializedName("info_container")
    @Expose
    var infoContainer: TopContainer? = null,
    @SerializedName("top_info_container")
    @Expose
    var topInfoContainer: TopContainer? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: V2ImageTextSnippetType16OverlayContainerData? = null,
    @SerializedName("no_of_items_per_screen")
    @Expose
    var noOfItemsPerScreen: Float? = null,
    @SerializedName("bottom_tag_container")
    @Expose
    var bottomTagContainer: BottomTagContainer? = null,
    @SerializedName("top_text_container")
    @Expose
    var topTextContainer: TopContainer? = null,
    @SerializedName("prefix_image")
    @Expose
    var prefixImageData: ImageData? = null,
    @SerializedName("bottom_left_tag")
    @Expose
    var bottomLeftTagData: TagData? = null,
    @SerializedName("total_grid_items")
    @Expose
    override var totalGridItems: Int? = null,
) : BaseSnippetData(), UniversalRvData, SpanLayoutConfigHolder, RescardsSnippetData, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, TitledItem, GridItem, ItemSpanProvider
