package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.TopContainerData
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6Data
import java.io.Serializable

/**
 * Gson model of the type-8 restaurant card: an image or a media carousel with tags over it, a
 * title with up to four subtitles, rating, price box, bottom tag, an optional timer and a toggle
 * button. [carouselData], [enableScrolling] and [currentSelectedPage] are kept by the view across
 * rebinds.
 */
data class V2RestaurantCardDataType8(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("bottom_right_image") val bottomRightImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("subtitle_image") val subtitleImage: ImageData? = null,
    @Expose @SerializedName("top_left_tag") val topLeftTag: TagData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("price_box_container") val priceBoxContainer: PriceBoxContainer? = null,
    @Expose @SerializedName("image_tag_bottom_container") val imageTagBottomContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("image_tag_top_container") val imageTagTopContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("top_right_toggle_button") val topRightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("timer_snippet") val timerSnippetType6Data: TimerSnippetType6Data? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("current_selected_page") var currentSelectedPage: Int? = null,
    var enableScrolling: Boolean? = null,
    var carouselData: ZCarouselGalleryRvData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The price box beside the title: a large title over a small subtitle, on a bordered box. */
    data class PriceBoxContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    ) : Serializable
}
