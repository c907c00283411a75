/*
 * Describes a tab row for display: the tab items plus an optional mode, with each item carrying a
 * title, a selection flag, click actions and separate background, border and gradient styling for
 * its selected and unselected states.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class DTTabSnippetDataType3(
        override val tabs: List<DTTabSnippetItemType3>,
        override val mode: Int? = null
) : DTBaseSnippetData(), TabSnippetData<DTTabSnippetDataType3.DTTabSnippetItemType3>, UniversalRvData {

    /**
     * Scans for the first item with isSelected set and returns its id. The result is null when no
     * item is selected, the list is empty or that item has no id, and the earliest item wins if
     * several are selected.
     */
    override fun getCurrentTabId(): String? = tabs.firstOrNull { it.isSelected }?.id

    /**
     * isSelected and tabWidth are var, so changing them after construction also changes this data
     * class's equals and hashCode.
     */
    data class DTTabSnippetItemType3(
            val titleData: ZTextData? = null,
            var isSelected: Boolean = false,
            val selectedConfig: SelectionConfig? = null,
            val unselectedConfig: SelectionConfig? = null,
            override val clickAction: ActionItemData? = null,
            override val id: String? = null,
            var tabWidth: Int? = null,
            override val secondaryClickActions: List<ActionItemData>? = null,
            override val tabPosition: Int = 0
    ) : BaseTrackingData(), TabItem {
    }

    data class SelectionConfig(
            val bgColor: ColorData? = null,
            val border: Border? = null,
            val gradientColorData: GradientColorData? = null
    ) : Serializable
}
