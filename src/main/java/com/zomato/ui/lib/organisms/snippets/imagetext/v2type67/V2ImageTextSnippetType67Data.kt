package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType67Data(
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    /** The nested snippet whose item list gives the pages of this card. */
    @SerializedName("item")
    @Expose
    val item: SnippetResponseData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider {

    /** The pages, taken from [item]'s item list when the list is built. */
    var items: List<Any?>? = null

    /** [titleData] / [subtitleData] styled for display. */
    var zTitleTextData: ZTextData? = null
    var zSubtitleTextData: ZTextData? = null

    /** The pager built from this card once its pages and texts are set. */
    var zViewPagerV2Data: ZViewPagerV2Data? = null

    companion object {
        /** The pager of one card: its pages, corner radius and colour. */
        fun createViewPagerV2Data(data: V2ImageTextSnippetType67Data): ZViewPagerV2Data =
            ZViewPagerV2Data().apply {
                items = data.items
                cornerRadius = data.cornerRadius
                bgColor = data.bgColor
            }

        /** The pager row that pages through the cards [data] of a paged list. */
        fun createViewPagerLayout(
            data: List<Any?>,
            layoutData: LayoutData?,
            shouldAutoScroll: Boolean,
            shouldShowIndicator: Boolean,
            cornerRadius: Number?,
            isCyclic: Boolean,
            bgColor: ColorData?,
        ): ZViewPagerV2Data =
            ZViewPagerV2Data().also {
                it.items = data
                it.layoutData = layoutData
                it.shouldAutoScroll = shouldAutoScroll
                it.shouldShowIndicator = shouldShowIndicator
                it.cornerRadius = cornerRadius?.toFloat()
                it.isCyclic = isCyclic
                it.bgColor = bgColor
            }
    }
}
