/*
 * Gson model of the v3 image-text type 63 snippet: a type string, a grid flag, a background colour
 * and a bottom button. Its grid placement fields sit outside the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType63(
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider, GridItem {
    /**
     * These five grid fields are declared in the body, so they are not part of equals, hashCode,
     * toString or copy. copy() therefore returns an item with all five null again.
     */
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
}
