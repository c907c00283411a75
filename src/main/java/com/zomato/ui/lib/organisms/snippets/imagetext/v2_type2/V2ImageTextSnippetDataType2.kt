package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.ColorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.RescardsSnippetData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType2(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("rating")
    @Expose
    var ratingData: RatingSnippetItemData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("should_show_separator")
    @Expose
    var shouldShowSeparator: Boolean? = null,
    @SerializedName("image2")
    @Expose
    var imageData2: ImageData? = null,
    @SerializedName("tag1")
    @Expose
    var tag1: TagData? = null,
    @SerializedName("tag2")
    @Expose
    var tag2: TagData? = null,
    @SerializedName("click_action")
    @Expose
    var actionitemData: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, RescardsSnippetData, ImageBackgroundData, TitledItem
