/*
 * Describes the block used as the snippet's top container: an optional title, first subtitle and
 * image, read by Gson from title, subtitle1 and right_image.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title and subtitle meet ColorableData, and Serializable lets the object go through Java
 * serialization with its parent.
 */
data class V3Type77TopContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null

) : Serializable, ColorableData
