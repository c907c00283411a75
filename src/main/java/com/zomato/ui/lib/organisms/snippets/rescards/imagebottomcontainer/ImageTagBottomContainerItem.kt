package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One tag laid over the bottom (or top) edge of a card image: an optional icon image and a title
 * on a coloured pill. [shouldFoldAtStart] is set by the card before binding when the tag sits flush
 * against the image's start edge, so its start corners are drawn square.
 */
data class ImageTagBottomContainerItem(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    var shouldFoldAtStart: Boolean? = null,
    /** Whether the start / end corners are rounded; null keeps the default (rounded). */
    var shouldClipStart: Boolean? = null,
    var shouldClipEnd: Boolean? = null,
    /** Corner radius in dp; null uses the default radius. */
    var cornerRadius: Int? = null,
) : Serializable

/**
 * The list of tags shown over one edge of a card image. [orientation] says how up to two tags are
 * laid out; the cards stack them (one per row) when it is null or VERTICAL.
 */
data class ImageTagBottomContainer(
    @Expose @SerializedName("items") val items: List<ImageTagBottomContainerItem>? = null,
    @Expose @SerializedName("orientation") val orientation: Orientation? = null,
) : Serializable {

    enum class Orientation {
        @SerializedName("vertical") VERTICAL,
        @SerializedName("horizontal") HORIZONTAL,
    }
}
