package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The right block of a type-1 image collection: a top and a bottom row of two tiles each. */
data class RightContainerData(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: TopContainerData? = null,
) : Serializable
