package com.application.zomato.eduikit.utils

import androidx.recyclerview.widget.RecyclerView

/** [AreaImpressionTrackerHelper]'s visible-area tracking for callers that pass the list. */
object AreaImpressionTracker {
    @JvmStatic
    fun trackVisibleAreas(recyclerView: RecyclerView) {
        with(AreaImpressionTrackerHelper) { recyclerView.trackVisibleAreas() }
    }
}
