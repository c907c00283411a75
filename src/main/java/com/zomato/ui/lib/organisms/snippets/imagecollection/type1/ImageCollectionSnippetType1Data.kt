package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-1 image collection: one tall tile on the left and a two-by-two block on
 * the right; [widthRatio] is the share of the width the left tile takes.
 */
data class ImageCollectionSnippetType1Data(
    @SerializedName("left_container")
    @Expose
    val leftContainerData: LeftContainerData? = null,

    @SerializedName("right_container")
    @Expose
    val rightContainerData: RightContainerData? = null,

    @SerializedName("width_ratio")
    @Expose
    val widthRatio: Float? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
