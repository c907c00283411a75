/*
 * Gson model of the image-text type-1 snippet that can sit in a grid. Only isGridItem is read from
 * the JSON.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.GridItem
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType1(
    @SerializedName("is_grid_item")
    @Expose
    override var isGridItem: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, GridItem {
    /**
     * These grid placement fields carry no Gson annotations and start as null until something sets
     * them.
     */
    override var isFirstRowItem: Boolean? = null
    override var isLastRowItem: Boolean? = null
    override var gridItemPosition: Int? = null
    override var totalGridItems: Int? = null
    override var sectionCount: Int? = null
}
