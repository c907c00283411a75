package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.cart.InterstitialItemConfig
import java.io.Serializable

/**
 * Gson model of the type-1 catalogue recommendation card: an image with tags, titles and
 * subtitles (with small images), a rating, a bottom button and a quantity stepper bounded by the
 * item's limit; a rounded card (radius in dp, border from the base data) over a separator.
 */
data class ZCatalogueRecommendationSnippetType1(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle_image")
    @Expose
    val subtitleImageData: ImageData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("subtitle2_image")
    @Expose
    val subtitle2ImageData: ImageData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,

    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,

    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,

    @SerializedName("rating")
    @Expose
    val ratingData: RatingSnippetItemData? = null,

    @SerializedName("top_right_tag")
    @Expose
    val topRightTag: TagData? = null,

    @SerializedName("top_right_image")
    @Expose
    val topRightImageData: ImageData? = null,

    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,

    @SerializedName("bottom_left_tag")
    @Expose
    val bottomLeftTag: TagData? = null,

    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImage: ImageData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("stepper")
    @Expose
    val stepper: StepperData? = null,

    @SerializedName("item_config")
    @Expose
    val itemConfig: InterstitialItemConfig? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,

    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,
    /** Height (px) the list gives every card of the row so they line up; wrap content when null. */
    var snippetHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
