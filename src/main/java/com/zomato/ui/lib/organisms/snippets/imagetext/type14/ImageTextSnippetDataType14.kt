package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.rescards.HorizontalSubtitlesProvider

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType14(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("is_horizontal_subtitles_in_multi_line")
    @Expose
    var isHorizontalSubtitlesInMultiLine: Boolean? = null,
    @SerializedName("is_first_horizontal_subtitle_multiline")
    @Expose
    var isFirstHorizontalSubtitleMultiline: Boolean? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,
    @SerializedName("tag")
    @Expose
    var tag: TagData? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_image")
    @Expose
    var bottomImageData: ImageData? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    var verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("is_in_active")
    @Expose
    var isInActive: Boolean? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("horizontal_subtitles")
    @Expose
    override val horizontalSubtitles: List<TextData>? = null,
    @SerializedName("rating_snippets")
    @Expose
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, BgColorHolder, BackgroundColorProvider,
    HorizontalSubtitlesProvider
