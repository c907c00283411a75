/*
 * Action payload with one nullable flag read from preview_mode; it stays null when the key is
 * absent.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class OpenImageUploadPageData(
    @Expose
    @SerializedName("preview_mode")
    val isPreviewMode: Boolean? = null
):ActionData
