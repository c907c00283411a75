package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Gson model of the type-9 restaurant card: a top image, a subtitle and titles shown in turn. */
data class V2RestaurantCardDataType9(
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("titles") val titles: List<TextData>? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
