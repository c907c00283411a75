package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A row of two tiles (used for both rows of the right block). */
data class TopContainerData(
    @SerializedName("container1")
    @Expose
    val container1Data: ContainerData? = null,

    @SerializedName("container2")
    @Expose
    val container2Data: ContainerData? = null,
) : Serializable
