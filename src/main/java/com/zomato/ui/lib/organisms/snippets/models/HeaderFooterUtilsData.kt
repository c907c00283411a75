package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Common parent of the background layout variants shown as a header or footer of a horizontal
 * overlay list; each variant is tracked like any other snippet data.
 */
open class HeaderFooterUtilsData : BaseTrackingData(), Serializable {
    /** Set once the layout's impression was tracked, so it is tracked once per data object. */
    var isImpressionTracked: Boolean = false
}
