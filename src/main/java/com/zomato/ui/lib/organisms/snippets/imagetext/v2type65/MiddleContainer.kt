package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The dish name, two subtitle rows, an info pill and info rows. The *Exists flags and
 * maxContainerHeight are set in code from the neighbouring cards, so cards in a row line up.
 */
data class MiddleContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("info_container")
    @Expose
    val infoContainer: TagData? = null,
    @SerializedName("info_items")
    @Expose
    val infoItems: List<InfoItem>? = null,
) : Serializable {
    var subtitleExists: Boolean? = null
    var infoContainerExists: Boolean? = null
    var infoItemsExists: Boolean? = null
    var maxContainerHeight: Int? = null

    /** One info row: an image before a title and up to three subtitles. */
    data class InfoItem(
        @SerializedName("leading_image")
        @Expose
        val leadingImage: ImageData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        val subtitle1Data: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,
        @SerializedName("subtitle3")
        @Expose
        val subtitle3Data: TextData? = null,
    ) : Serializable
}
