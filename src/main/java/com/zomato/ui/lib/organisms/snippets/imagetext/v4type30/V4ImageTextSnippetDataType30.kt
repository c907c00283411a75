/*
 * Holds the content of one image-and-text snippet. Gson parses it from named JSON keys into
 * nullable fields that default to null, so any key missing from the payload leaves its field null.
 * The object is then used as list data for the RecyclerView renderer below. Through its interfaces
 * it also gives shared UI code the click action, background colour, id, rating size,
 * state-list-animator flag and extra spacing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.IconTagData
import com.zomato.ui.atomiclib.data.interfaces.ExtraSpacingProvider

data class V4ImageTextSnippetDataType30(
    @SerializedName("top_vertical_subtitles")
    @Expose
    val topVerticalSubtitles: List<TextData>? = null,
    @SerializedName("top_rating_snippets")
    @Expose
    val ratingData: List<RatingSnippetItemData>? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,
    @SerializedName("bottom_title")
    @Expose
    val bottomTitle: TextData? = null,
    @SerializedName("bottom_vertical_subtitles")
    @Expose
    val bottomVerticalSubtitles: List<TextData>? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    val bottomRightTag: IconTagData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Int? = null,
    @SerializedName("rating_snippet")
    @Expose
    val bottomRatingData: RatingSnippetItemData? = null,
    var bottomRatingDummyData: RatingSnippetItemData? = null,
    var bottomVerticalSubtitleLayoutDummyHeight: Int? = null,
    override var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_RATING_SIZE,
    override var shouldRemoveStateListAnimator: Boolean = true,
    override val secondaryClickActions: List<ActionItemData>? = null,
    var layoutConfigData: LayoutConfigData? = null,
    override var extraHorizontalSpacing: Int? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    BgColorHolder,
    Identifiable,
    RatingSizeProvider,
    StateListAnimatorProvider,
    ExtraSpacingProvider
