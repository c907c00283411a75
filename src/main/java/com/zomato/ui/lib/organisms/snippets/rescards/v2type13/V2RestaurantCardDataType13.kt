package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BgMediaData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import java.io.Serializable

/**
 * Gson model of the type-13 restaurant card. Lists size its bottom container
 * ([bottomContainerWidth]) and turn it into a [ZV2ResCardData13] before rendering.
 */
class V2RestaurantCardDataType13(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("rating_container")
    val ratingContainerData: RatingContainerData? = null,

    @Expose
    @SerializedName("right_block")
    val rightBlock: BlockContainerData? = null,

    @Expose
    @SerializedName("info_items")
    val infoItems: List<ZInfoItemData>? = null,

    @Expose
    @SerializedName("info_items_config")
    val infoItemsConfigData: InfoItemsConfigData? = null,

    @Expose
    @SerializedName("bottom_items")
    val bottomItems: List<ImageTitleWithGradientData>? = null,

    @Expose
    @SerializedName("bottom_items_config")
    val bottomItemsConfigData: BottomItemsConfigData? = null,

    @Expose
    @SerializedName("bg_media")
    val bgMedia: BgMediaData? = null,

    /** Corner radius of the card in dp. */
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,

    @Expose
    @SerializedName("content_description")
    val contentDescription: AccessibilityVoiceOverData? = null
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Width in px of the bottom container, measured from the bottom item titles. */
    var bottomContainerWidth: Int? = null
}
