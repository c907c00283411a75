/*
 * Models a tab-strip snippet in which each tab holds two style configs, one for the selected state
 * and one for the unselected state. Each tab's getters choose between those configs using its
 * mutable isSelected flag. The container finds the current tab id by scanning for a selected tab.
 * Because isSelected is a var, flipping it changes what all four getters return without rebuilding
 * the data.
 */
package com.application.zomato.eduikit.tabsnippet.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

class DTTabSnippetDataType4(
    override val tabs: List<DTTabSnippetDataType4.DTTabSnippetItemType4>,
    override val mode: Int? = null
) : DTBaseSnippetData(), TabSnippetData<DTTabSnippetDataType4.DTTabSnippetItemType4>, UniversalRvData {

    /**
     * Returns the id of the first tab whose isSelected is true. If several tabs are selected, the
     * earliest one in the list wins. The result is null for an empty list, when no tab is
     * selected, or when the winning tab has no id.
     */
    override fun getCurrentTabId() = tabs.firstOrNull { it.isSelected }?.id

    data class DTTabSnippetItemType4(
        val titleData: ZTextData? = null,
        var isSelected: Boolean = false,
        var position: Int = 0,
        val selectedConfig: SelectionConfig? = null,
        val unselectedConfig: SelectionConfig? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        var alreadyPerformedHaptic: Boolean = false,
        var tabWidth: Int? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override val tabPosition: Int = 0,
        var visibilityTracking: VisibilityTracking? = null
    ) : BaseTrackingData(), TabItem {
        /**
         * A missing config for the current state gives null here; this getter reads only the
         * config's titleData, never the tab's own titleData field.
         */
        fun getCurrentTextData(): ZTextData? {
            return if (isSelected) {
                selectedConfig?.titleData
            } else {
                unselectedConfig?.titleData
            }
        }

        fun getCurrentTopImageData(): ImageData? {
            return if (isSelected) {
                selectedConfig?.topImageData
            } else {
                unselectedConfig?.topImageData
            }
        }

        fun getCurrentBottomImageData(): ImageData? {
            return if (isSelected) {
                selectedConfig?.bottomImageData
            } else {
                unselectedConfig?.bottomImageData
            }
        }

        fun getCurrentIndicatorColor(): ColorData? {
            return if (isSelected) {
                selectedConfig?.indicatorColor
            } else {
                unselectedConfig?.indicatorColor
            }
        }
    }

    /**
     * Holds one state's visuals; any field left unset makes the matching getter return null.
     */
    data class SelectionConfig(
        val topImageData: ImageData? = null,
        val bottomImageData: ImageData? = null,
        val indicatorColor: ColorData? = null,
        val titleData: ZTextData? = null
    ) : Serializable

    /**
     * Holds two optional tracking payloads for one tab.
     */
    data class VisibilityTracking(
        val minimumVisibilityTracking: EdBaseTrackingData? = null,
        val maximumVisibilityTracking: EdBaseTrackingData? = null,
    ): Serializable
}
