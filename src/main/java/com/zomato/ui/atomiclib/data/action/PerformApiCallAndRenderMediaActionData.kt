/*
 * Action payload pairing an ApiCallActionData from api_data with ImageData from media; it is also
 * Java-serializable, and either part may be null.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

@Keep
data class PerformApiCallAndRenderMediaActionData(
    @Expose
    @SerializedName("api_data")
    val apiData: ApiCallActionData? = null,

    @Expose
    @SerializedName("media")
    val media: ImageData? = null
) : ActionData,
    Serializable
