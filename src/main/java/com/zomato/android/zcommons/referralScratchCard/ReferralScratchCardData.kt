package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One page of the rewards (scratch card) list: the header, the snippets, the bottom button and the
 * page colour; [hasMore] and [postbackParams] ask for the next page of cards.
 */
data class ReferralScratchCardData(
    @SerializedName("header")
    @Expose
    val headerData: ReferralScratchHeaderData? = null,
    @SerializedName("collapsible_bg_image")
    @Expose
    val collapsibleBgImage: ImageData? = null,
    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButtonData: ButtonData? = null,
    @SerializedName("full_screen_bg_color")
    @Expose
    val fullScreenBgColor: ColorData? = null,
    @SerializedName("has_more")
    @Expose
    val hasMore: Boolean? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
) : Serializable
