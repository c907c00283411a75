package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A strip over the top of a card: a title (with an optional image) on a colour or gradient,
 * [transparency] from 0 to 1.
 */
data class TopContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("transparency") val transparency: Float? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    /** Border width in dp. */
    @Expose @SerializedName("border_width") val borderWidth: Float? = null,
) : Serializable
