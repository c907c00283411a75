/*
 * Serializable holder for an overlay's title, subtitle and image, which Gson maps to the JSON keys
 * title, subtitle and image. All three default to null.
 */
package com.application.zomato.eduikit.actionitem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class OverlayContainerData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null
) : Serializable {
    companion object
}
