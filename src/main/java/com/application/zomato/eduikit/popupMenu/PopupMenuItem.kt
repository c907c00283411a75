/*
 * Converts a proto menu item into UI data. The title becomes ZTextData, the click action is mapped
 * to ActionItemData only when present, and the proto's tracking data is copied onto the item so
 * the popup can use it as BaseTrackingData for click tracking.
 */
package com.application.zomato.eduikit.popupMenu

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.OpenPopupMenuActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class PopupMenuItem(
    val title: ZTextData? = null,
    val clickAction: ActionItemData? = null
) : BaseTrackingData() {

    companion object {
        fun from(menuItem: OpenPopupMenuActionData.MenuItem): PopupMenuItem {
            val item = PopupMenuItem(
                title = menuItem.title.toZTextData(),
                clickAction = menuItem.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // Tracking data is set after construction because it is not a constructor property, so
            // the data class's generated equals and copy ignore it.
            TrackingHelper.setTrackingData(item, menuItem.tracking_data)
            return item
        }
    }
}
