/*
 * Pairs an optional title text with an optional image, read by Gson from the JSON keys title and
 * image.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class SubtitleContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val titleImage: ImageData? = null
) : Serializable
