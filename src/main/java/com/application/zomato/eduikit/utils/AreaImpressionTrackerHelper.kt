/*
 * Measures how much of each RecyclerView child is on screen and sends one visible-area impression
 * event for each newly reached whole percentage. trackVisibleAreas works out the percentages on
 * the calling thread. It then launches one background coroutine per trackable item.
 * trackImpressionForArea keeps each item's progress in areaImpressionTracked under one shared
 * mutex, so events go out only for percentages above the value already recorded on that item.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Point
import android.graphics.Rect
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object AreaImpressionTrackerHelper {


    // Serializes the updates of areaImpressionTracked
    private val mutex = Mutex()


     /**
      * Sends visible_area_impression_N for each N from the recorded value plus one up to
      * impressionPercentage, then stores the larger of the two. Recorded 30 and 45 sends 31
      * through 45 and stores 45; recorded 45 and 30 sends nothing and keeps 45. While
      * AtomicContextHolder.logger is null no event goes out, yet the recorded value still rises.
      */
     suspend fun trackImpressionForArea(eventData: BaseTrackingData, impressionPercentage: Int) {

        // One mutex covers every item, so two concurrently launched coroutines cannot interleave
        // the read, compare and write of areaImpressionTracked; unlocking in finally frees it even
        // if tracking throws.
        mutex.lock()
        try {
            val startIndex = eventData.areaImpressionTracked + 1
            for (areaIndex in startIndex..impressionPercentage) {
                (if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null)
                    ?.trackEvent(eventData, "visible_area_impression_$areaIndex", null)
            }
            eventData.areaImpressionTracked =
                if (impressionPercentage < eventData.areaImpressionTracked) eventData.areaImpressionTracked else impressionPercentage
        } finally {
            mutex.unlock()
        }

    }

    fun RecyclerView.trackVisibleAreas() {


        for (child in children) {
            val decoratedVisibleRect = Rect()
            child.getDrawingRect(decoratedVisibleRect)
            // getDrawingRect spans the child's whole size, so totalArea is its full area; a
            // zero-size child gives 0.
            val totalArea = decoratedVisibleRect.width() * decoratedVisibleRect.height()


            // Fraction of the child's area that is visible on screen
            val globalVisibleRect = Rect()
            // getGlobalVisibleRect is false when no part is visible; with the totalArea check this
            // yields 0 instead of dividing by zero. A 200x100 child showing 200x50 gives 0.5.
            val finalPercentageVisible   = if(child.getGlobalVisibleRect(globalVisibleRect, Point())&&totalArea>0){
                val visibleWidth = globalVisibleRect.width()
                val visibleHeight = globalVisibleRect.height()


                (visibleWidth * visibleHeight).toFloat() / totalArea
                 }else
            {
               0f
            }

            // Truncates, so 0.5 becomes 50 and 0.004 becomes 0, which skips tracking below.
            val percentageInt = (finalPercentageVisible * 100).toInt()
            val position = getChildAdapterPosition(child)

            (this.adapter as? UniversalAdapter)?.let { adapter ->
                if (percentageInt != 0) {
                    val currentVisibleAreaPercentage = percentageInt.coerceIn(
                        minimumValue = 0,
                        maximumValue = 100
                    )

                    (adapter.getItem(position) as? BaseTrackingData)?.let {
                        // Runs on Dispatchers.Default in GlobalScope, so it is not cancelled with
                        // the view; CoroutineErrorLogger passes failures to the exception logger.
                        GlobalScope.launch(CoroutineErrorLogger(CoroutineExceptionHandler) + Dispatchers.Default) {
                            trackImpressionForArea(
                                it,
                                currentVisibleAreaPercentage
                            )
                        }
                    }
                }


            }

            // Runs for every ImpressionAware child on each pass, whatever its percentage or
            // adapter, possibly before the launched tracking finishes.
            if (child is ImpressionAware)
                child.onVisibleAreaTracked()


        }

    }
}
