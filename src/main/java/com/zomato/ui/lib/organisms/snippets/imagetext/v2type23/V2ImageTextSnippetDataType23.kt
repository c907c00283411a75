/*
 * Gson reads this model of the v2 type 23 snippet, and the nested types add a bottom container and
 * a small rating row. Defaults stand for "not sent": 0 for dummySpacingViewHeight, Int.MIN_VALUE
 * for maxContainerHeight, false for shouldExpandDescription, and null elsewhere. bufferAdded is
 * the only field without Gson annotations, so no annotated JSON key fills it; code sets it after
 * parsing. To get back the height that was measured, subtract bufferAdded from maxContainerHeight.
 * For example, a 200 px height with 16 px of spacing added gives a maxContainerHeight of 216 and a
 * bufferAdded of 16. Only imageData and titleData override interface properties; the other
 * subtitles are plain fields. A rating can come three ways: one item in ratingData, a list inside
 * bottomContainer, or the text-and-value pair in bottomRating. The snippet's click and stepper
 * callbacks receive this object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type23

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType23(
    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("show_dummy_spacing_view")
    @Expose
    var showDummySpacingView: Boolean? = null,
    @SerializedName("dummy_spacing_view_height")
    @Expose
    var dummySpacingViewHeight: Int = 0,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int = Int.MIN_VALUE,
    /** The spacing (px) the list builder added on top of the measured height in maxContainerHeight. */
    var bufferAdded: Int = 0,
    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle6")
    @Expose
    var subtitle6Data: TextData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("should_expand_description")
    @Expose
    var shouldExpandDescription: Boolean = false,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("is_inactive")
    @Expose
    var isInActive: Boolean? = null,
    @SerializedName("subtitle7_data")
    @Expose
    var subtitle7Data: TextData? = null,
    @SerializedName("left_tag")
    @Expose
    var leftTag: TagData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("tags1")
    @Expose
    var tags1: List<TagData>? = null,
    @SerializedName("tags2")
    @Expose
    var tags2: List<TagData>? = null,
    @SerializedName("bottom_rating")
    @Expose
    var bottomRating: BottomRating? = null,
) : BaseSnippetData(), UniversalRvData, ImageBackgroundData, TitledItem {
    // The strip at the bottom of the card: a title, a tag, a button and a list of rating items.
    // Every field is mutable and stays null when its key is missing. Unlike ratingData on the
    // snippet, which holds one item, this part holds a list, and a null list and an empty one can
    // both arrive.
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("tag")
        @Expose
        var tag: TagData? = null,
        @SerializedName("button")
        @Expose
        var button: ButtonData? = null,
        @SerializedName("bottom_rating_snippet")
        @Expose
        var bottomRatingSnippetData: List<RatingSnippetItemData>? = null,
    ) : java.io.Serializable

    /** The small rating row: a text and a rating value. */
    data class BottomRating(
        @SerializedName("text")
        @Expose
        var textData: TextData? = null,
        @SerializedName("value")
        @Expose
        var value: Double? = null,
    ) : java.io.Serializable
}
