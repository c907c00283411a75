package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabScrollableSnippetData
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Tab row data of TabLayoutSnippetView: the tabs, the strip's config and the tallest tab's
 * height, which stays null until set.
 */
data class TabLayoutSnippetDataType1(
    val items: List<TabSnippetItemType1>? = null,
    val tabConfig: TabSnippetConfig? = null,
    override var tabMaxHeight: Int? = null,
    /** The strip's horizontal scroll offset the view restores on bind (as the scrollable variant); null keeps it. */
    var scrollX: Int? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, TabScrollableSnippetData {

    /** One tab; tabPosition is its index in the row. */
    data class TabSnippetItemType1(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val selectedImage: ImageData? = null,
        val unselectedImage: ImageData? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        var isSelected: Boolean? = null,
        override var tabPosition: Int = 0
    ) : DTBaseSnippetData(), UniversalRvData, TabItem
}
