package com.zomato.dining.dining360.data

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A hotspot of the 360 view: the result it stands for, its place in the list and its id, and the
 * result it leads to when tapped, with the pitch and yaw to open that panorama at; tracked on tap.
 */
data class HotspotData(
    val resultsData: Dining360ResultData? = null,
    val relation: Relation? = null
) : BaseTrackingData(), Serializable {
    var id: String? = null
    var index: Int? = null

    /** The result a hotspot leads to, and where that panorama opens. */
    data class Relation(
        val id: String? = null,
        val pitch: Float? = null,
        val yaw: Float? = null
    ) : Serializable
}
