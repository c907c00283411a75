package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import java.io.Serializable

/**
 * Gson model of the type-6 view pager snippet: a header, pages that show the middle items two at a
 * time, and a bottom row with a title, subtitle and button between optional separators.
 */
data class ViewPagerSnippetType6Data(
    @Expose @SerializedName("top_container") val topContainer: ViewPagerSnippetType6TopContainer? = null,
    @Expose @SerializedName("middle_container") val middleContainer: ViewPagerSnippetType6MiddleContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: ViewPagerSnippetType6BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

/** The header: a title beside an image, on a colour. */
data class ViewPagerSnippetType6TopContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : Serializable

/** The paged items, and whether the pager scrolls by itself. */
data class ViewPagerSnippetType6MiddleContainer(
    @Expose @SerializedName("items") val items: List<ViewPagerSnippetType6ItemData>? = null,
    @Expose @SerializedName("should_auto_scroll") val shouldAutoScroll: Boolean? = null,
) : Serializable

/** One item of a page: an image over a title and a subtitle. */
data class ViewPagerSnippetType6ItemData(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : Serializable

/** The bottom row: a title and subtitle beside a button, with a separator above and below. */
data class ViewPagerSnippetType6BottomContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
) : Serializable

/** One page of the pager: two middle items side by side; the second is null on an odd last page. */
data class ViewPagerSnippetType6CombinedItemData(
    val item1: ViewPagerSnippetType6ItemData? = null,
    val item2: ViewPagerSnippetType6ItemData? = null,
) : BaseSnippetData(), UniversalRvData

/** The pages built from the middle items, two per page. */
class ViewPagerSnippetType6CombinedMiddleContainer : BaseViewPagerSnippetData()
