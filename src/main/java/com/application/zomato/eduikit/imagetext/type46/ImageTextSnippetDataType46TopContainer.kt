/*
 * Holds the image and gradient for the top of the left container; each comes from its JSON key and
 * stays null when the JSON omits it.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class ImageTextSnippetDataType46TopContainer(
    @Expose
    @SerializedName("image") val image: ImageData? = null,
    @Expose
    @SerializedName("gradient") val gradient: GradientColorData? = null
) : Serializable
