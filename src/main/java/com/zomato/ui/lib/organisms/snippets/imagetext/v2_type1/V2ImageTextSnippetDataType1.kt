/*
 * Gson-read data for the v2 type-1 card. Every property, in the constructor and in the body, is
 * nullable and starts as null, so any key missing from the JSON simply stays null. Several
 * properties override the interfaces listed in the class header, so generic code can read the
 * title, subtitle, image, accessibility text and grid flag without knowing this type.
 * `ToggleClickListener` reads `topRightToggleButton` (not `rightToggleButton`) and does nothing
 * while it is null. `ImageTextV2Type1Listener` receives instances of this type on taps.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType1(
    @SerializedName("bottom_left_image")
    @Expose
    var bottomLeftImage: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: List<RatingSnippetItemData>? = null,
    @SerializedName("rating_snippet")
    @Expose
    var bottomRatingData: RatingSnippetItemData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("content_description")
    @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("top_left_tag")
    @Expose
    var topLeftTag: TagData? = null,
    @SerializedName("current_animation_state")
    @Expose
    var currentAnimationState: Int? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    var verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("top_right_toggle_button")
    @Expose
    var topRightToggleButton: ToggleButtonData? = null,
    @SerializedName("tag_text")
    @Expose
    var tagText: TextData? = null,
    @SerializedName("multi_tag_data")
    @Expose
    var multiTagData: MultiTagData? = null,
    @SerializedName("image_tag_bottom_container")
    @Expose
    var imageTagBottomContainer: ImageTagBottomContainer? = null,
    @SerializedName("image_bottom_subtitle")
    @Expose
    var imageBottomSubtitle: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4: TextData? = null,
    @SerializedName("bottom_tag_container")
    @Expose
    var bottomTagContainer: BottomTagContainer? = null,
    @SerializedName("truncated_subtitle")
    @Expose
    var truncatedSubtitle: TextData? = null,
    @SerializedName("top_tag")
    @Expose
    var topTag: TagData? = null,
    @SerializedName("top_left_image")
    @Expose
    var topLeftImage: ImageData? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    var bottomRightTag: TagData? = null,
    @SerializedName("bottom_left_tag")
    @Expose
    var bottomLeftTag: TagData? = null,
    @SerializedName("should_add_margin")
    @Expose
    var shouldAddMargin: Boolean? = null,
    @SerializedName("should_use_decoration")
    @Expose
    var shouldUseDecoration: Boolean? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("should_remove_elevation")
    @Expose
    var shouldRemoveElevation: Boolean? = null,
    @SerializedName("stroke_color")
    @Expose
    var strokeColor: ColorData? = null,
    @SerializedName("no_of_items_horizontal")
    @Expose
    var noOfItemsHorizontal: Double? = null,
    @SerializedName("image_corner_radius")
    @Expose
    var imageCornerRadiusData: Float? = null,
    @SerializedName("image_bottom_gradient")
    @Expose
    var imageBottomGradient: GradientColorData? = null,
    @SerializedName("tag1")
    @Expose
    var tag1Data: TagData? = null,
    @SerializedName("dummy_tag1")
    @Expose
    var dummyTag1Data: TagData? = null,
) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, TitledItem, GridItem, AccessibilityDescribable {
    // These grid-placement overrides of `GridItem` are declared in the body, not the constructor.
    // The data class's `equals`, `hashCode`, `toString` and `copy` therefore ignore them, and a
    // `copy()` starts with all five null again.
    override var isFirstRowItem: Boolean? = null
    // They carry neither `@SerializedName` nor `@Expose`, so a Gson instance limited to exposed
    // fields leaves them null when parsing. Only code assigning them fills them.
    override var isLastRowItem: Boolean? = null
    // Null here means no position has been assigned, distinct from position 0.
    override var gridItemPosition: Int? = null
    // Null, not zero, until code sets a count.
    override var totalGridItems: Int? = null
    // Starts null like the other placement fields and is excluded from data-class equality.
    override var sectionCount: Int? = null
}
