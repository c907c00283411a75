package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the snippet; read by Gson. maxContainerHeight is not sent: the list builder sets
 * it to the tallest card of the row so that the cards line up.
 */
class V3ImageTextSnippetDataType21(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImage: ImageData? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("stepper") val stepper: StepperData? = null,
    var maxContainerHeight: Int? = null
) : BaseSnippetData(), UniversalRvData
