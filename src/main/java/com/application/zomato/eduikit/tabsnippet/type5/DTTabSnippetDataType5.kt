/*
 * Holds the display model for a row of tabs: the tab list plus an optional background and border
 * for the row. Each tab carries two SelectionConfig styles. Its current* getters pick one of them
 * from the mutable isSelected flag, so changing isSelected changes the colours and stroke they
 * return without rebuilding the item.
 */
package com.application.zomato.eduikit.tabsnippet.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

class DTTabSnippetDataType5(
    override val tabs: List<DTTabSnippetDataType5.DTTabSnippetItemType5>,
    override val mode: Int? = null,
    val bgColorData: ColorData? = null,
    val borderData: Border? = null
) : DTBaseSnippetData(), TabSnippetData<DTTabSnippetDataType5.DTTabSnippetItemType5>, UniversalRvData {
    /**
     * Returns the id of the first tab flagged as selected; null when no tab is selected or that
     * tab has no id.
     */
    override fun getCurrentTabId(): String? = tabs.firstOrNull { it.isSelected }?.id

    /**
     * Mutable fields (isSelected, position, alreadyPerformedHaptic, tabWidth) can change after
     * mapping, so getters derived from them must be read again after any change.
     */
    data class DTTabSnippetItemType5(
        val titleData: ZTextData? = null,
        var isSelected: Boolean = false,
        val selectedConfig: SelectionConfig? = null,
        val unselectedConfig: SelectionConfig? = null,
        var position: Int = 0,
        var alreadyPerformedHaptic: Boolean = false,
        var tabWidth: Int? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override val tabPosition: Int = 0
    ) : BaseTrackingData(), TabItem {
        /**
         * Each current* getter reads from selectedConfig when isSelected is true and from
         * unselectedConfig otherwise, and yields null if that config or field is absent.
         */
        val currentBgColor: ColorData?
            get() = (if (isSelected) selectedConfig else unselectedConfig)?.bgColor

        /**
         * Only the first entry of the border's colour list is used as the stroke colour, read
         * through HelperUtils.getItemSafely.
         */
        val currentStrokeColor: ColorData?
            get() = (if (isSelected) selectedConfig else unselectedConfig)?.border?.colors?.let {
                HelperUtils.getItemSafely(0, it)
            }

        /**
         * Border width is converted with toInt() before it is returned.
         */
        val currentStrokeWidth: Int?
            get() = (if (isSelected) selectedConfig else unselectedConfig)?.border?.width?.toInt()

        val currentTitleColor: ColorData?
            get() = (if (isSelected) selectedConfig else unselectedConfig)?.titleColor
    }

    /**
     * Style for one tab state; every field is optional.
     */
    data class SelectionConfig(
        val bgColor: ColorData? = null,
        val titleColor: ColorData? = null,
        val border: Border? = null
    ) : Serializable
}
