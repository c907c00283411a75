package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import java.io.Serializable

/**
 * Gson model of the type-1 image timer: a header (two images around a title, with separators)
 * over a carousel of timed items. The list builds [carouselData] from [items]; the view keeps the
 * page shown and whether scrolling is on.
 */
data class ImageTimerSnippetType1Data(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,

    @SerializedName("items")
    @Expose
    val items: List<ImageTimerSnippetType1ContainerData>? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("current_selected_page")
    @Expose
    var currentSelectedPage: Int? = null,

    var enableScrolling: Boolean? = null,

    var carouselData: ZCarouselGalleryRvData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The header: a title between two images, with separators beside it. */
    data class TopContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,

        @SerializedName("left_image")
        @Expose
        val leftImage: ImageData? = null,

        @SerializedName("right_image")
        @Expose
        val rightImage: ImageData? = null,

        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator? = null,
    ) : Serializable
}
