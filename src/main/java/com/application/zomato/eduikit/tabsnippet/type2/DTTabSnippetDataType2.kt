/*
 * Models a tab strip as a list of tab items, each carrying its title, per-state visuals, click
 * actions and visibility-tracking payloads. Selection, position, measured width and a haptic flag
 * sit in mutable fields that are updated in place, so one instance is shared state rather than a
 * frozen snapshot. The container derives the current tab from these flags and stores an untyped
 * sticky config.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.sticky.StickyConfigHolder
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTTabSnippetDataType2(
				override val tabs: List<DTTabSnippetItemType2>,
				override val mode: Int? = null,
				var animationProgress: Float? = null,
				override var config: Any? = null
) : DTBaseSnippetData(), TabSnippetData<DTTabSnippetDataType2.DTTabSnippetItemType2>, UniversalRvData, StickyConfigHolder {

				data class DTTabSnippetItemType2(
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
				) : BaseTrackingData(), TabItem

				/**
				 * One complete set of visuals; a tab holds one for its selected state and one for
				 * its unselected state.
				 */
				data class SelectionConfig(
								val imageData: ImageData? = null,
								val bgColor: ColorData? = null,
								val border: Border? = null
				): Serializable

				data class VisibilityTracking(
								val minimumVisibilityTracking: EdBaseTrackingData? = null,
								val maximumVisibilityTracking: EdBaseTrackingData? = null
				): Serializable

				/**
				 * Scans tabs in list order, so if several are flagged selected the earliest wins;
				 * yields null when none is selected or that tab lacks an id.
				 */
				override fun getCurrentTabId(): String? = tabs.firstOrNull { it.isSelected }?.id

				/**
				 * Replaces config with whatever is passed, null included, without checking its
				 * type.
				 */
				override fun setStickyConfig(stickyConfig: Any?) {
								config = stickyConfig
				}
}
