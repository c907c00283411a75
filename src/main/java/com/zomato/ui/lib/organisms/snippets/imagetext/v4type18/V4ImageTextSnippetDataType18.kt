package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType18(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("button")
    @Expose
    var button: ButtonData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBGColor: ColorData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,
    @SerializedName("start_shimmer")
    @Expose
    var startShimmer: Boolean? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2: TextData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    var verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("rating_snippet")
    @Expose
    var ratingSnippet: RatingSnippetItemData? = null,
    @SerializedName("max_text_container_height")
    @Expose
    var maxTextContainerHeight: Int? = null,
    @SerializedName("image_container")
    @Expose
    var imageContainer: ImageContainer? = null,
    @SerializedName("image_container_width")
    @Expose
    var imageContainerWidth: Int? = null,
    @SerializedName("tap_trackers")
    @Expose
    var tapTrackers: List<TrackingData>? = null,
    @SerializedName("top_left_images")
    @Expose
    var topLeftImages: List<ImageData>? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider {
    /** Up to three images shown side by side; aspectRatio sets their height. */
    data class ImageContainer(
        @SerializedName("images")
        @Expose
        var images: List<ImageData>? = null,
        @SerializedName("aspect_ratio")
        @Expose
        var aspectRatio: Float? = null,
    ) : java.io.Serializable
}
