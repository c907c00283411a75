/*
 * Action payload carrying one nullable ImageData, mapped from the JSON key image.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

@Keep
data class ImagePreviewActionData(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null
):ActionData
