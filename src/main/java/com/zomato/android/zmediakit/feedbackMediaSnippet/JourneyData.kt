package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A row of a feedback journey: the journey line's config, the image or icon at its left, and
 * whether the row can open and is open.
 */
interface JourneyData {
    val journeyConfig: JourneyConfig?
    val journeyLeftImage: ImageData?
    val leftConfigIcon: IconData?
    var isExpanded: Boolean
    var isExpandable: Boolean
}
