/*
 * Nullable header model with a title, a background image mapped from the JSON key "image", and a
 * right icon. Java serialization of it also needs TextData, ImageData and IconData to be
 * serializable.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DelightFlowHeader(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null
) : Serializable
