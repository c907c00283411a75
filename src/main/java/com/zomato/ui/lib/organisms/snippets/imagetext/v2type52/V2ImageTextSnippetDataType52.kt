package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.interfaces.ImageListProvider

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType52(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("images")
    @Expose
    override val images: List<ImageData>? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("should_show_margin")
    @Expose
    var shouldShowMargin: Boolean? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("total_container_height")
    @Expose
    var totalContainerHeight: Int? = null,
    @SerializedName("description_line_count")
    @Expose
    var descriptionLineCount: Int = 0,
    @SerializedName("bg_color")
    @Expose
    var bgColorData: ColorData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<TagData>? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColorData: ColorData? = null,
    @SerializedName("description_data")
    @Expose
    var descriptionData: TextData? = null,
    @SerializedName("new_tag_list")
    @Expose
    var newTagList: List<TagData>? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, ImageListProvider, TitleSubtitleProvider, ImageBackgroundData, HasBgColor, ColorableData, TitledItem
