package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Taps on an image-text type 30 snippet: on the snippet, on its right button and on its right
 * icon, each with the tracking data to send for it.
 */
interface ImageTextListener {
    fun onImageTextClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?)

    fun onButtonClick(buttonData: ButtonData?, trackingData: TrackingData?)

    fun onIconClick(clickAction: ActionItemData?, trackingDataList: List<TrackingData>?)
}
