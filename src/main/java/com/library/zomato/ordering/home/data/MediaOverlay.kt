package com.library.zomato.ordering.home.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * A floating picture-in-picture media view over a tab: its media, its collapsed and expanded
 * forms, and the buttons on it. Built by MediaOverlayViewJsonDeserializer.
 */
class MediaOverlay(
    val id: String? = null,
    val type: String? = null,
    val data: Media? = null,
    val collapsedData: CollapsedData? = null,
    val expandedData: ExpandedData? = null,
    val expandButton: ButtonData? = null,
    val dismissButton: ButtonData? = null,
    val muteButton: ButtonData? = null
) : Serializable {

    private var trackingDataList: List<BaseTrackingData>? = null

    fun setTrackingDataList(trackingDataList: List<BaseTrackingData>?) {
        this.trackingDataList = trackingDataList
    }
}
