/*
 * Holds the data for a scrollable row of tabs: an optional list of tab items, a tab configuration,
 * and two mutable values, scrollX and tabMaxHeight, that can be changed after construction while
 * the other fields stay fixed.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabScrollableSnippetData
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every field defaults to null, so an empty instance is valid, and as a data class its equality
 * and copy cover all four constructor fields, including the mutable scrollX and tabMaxHeight.
 */
data class TabLayoutSnippetScrollableDataType1(
    val items: List<TabSnippetItemType1>? = null,
    val tabConfig: TabSnippetConfig? = null,
    var scrollX: Int? = null,
    override var tabMaxHeight: Int? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, TabScrollableSnippetData {
    
    /**
     * One tab whose isSelected and tabPosition can change after construction; tabPosition defaults
     * to 0, and image, selectedImage and unselectedImage are separate optional images.
     */
    data class TabSnippetItemType1(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val selectedImage: ImageData? = null,
        val unselectedImage: ImageData? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override var trackingDataList: List<TrackingData>? = null,
        var isSelected: Boolean? = null,
        override var tabPosition: Int = 0
    ) : DTBaseSnippetData(), UniversalRvData, TabItem
}
