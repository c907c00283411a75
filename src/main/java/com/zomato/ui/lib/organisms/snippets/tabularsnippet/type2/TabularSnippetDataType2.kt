/*
 * Holds the parsed payload for a grid-style image snippet: a list of rows, each a list of cells,
 * read from JSON under the Gson field names. The view reads cells by fixed row and column index,
 * so a cell's position in the nested lists decides where it appears and which tap callback it
 * triggers.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class TabularSnippetDataType2(
    @SerializedName("items")
    @Expose
    val items: List<List<TabularSnippetItem>>? = null,

    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(), UniversalRvData, LayoutConfigProvider {

    /**
     * Each cell pairs an image and click action with a title and background colour; the view reads
     * title and bgColor only for the third cell of the second row.
     */
    data class TabularSnippetItem(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,

        @SerializedName("click_action")
        @Expose
        val actionItemData: ActionItemData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null

    ) : BaseTrackingData(), Serializable

}
