package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Tab snippet type 1 shown as a list of tab items. config holds the list's saved scroll state
 * (sticky config) between binds; it stays null until set.
 */
data class DTTabSnippetDataType1(
    val items: List<DTTabSnippetItemType1>? = null,
    val tabConfig: TabSnippetConfig? = null,
    var config: Any? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData {

    /** One tab; isSelected changes in place when another tab is picked. */
    data class DTTabSnippetItemType1(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val selectedImage: ImageData? = null,
        val unselectedImage: ImageData? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        var isSelected: Boolean? = null,
        override val tabPosition: Int = 0
    ) : DTBaseSnippetData(), UniversalRvData, TabItem
}
