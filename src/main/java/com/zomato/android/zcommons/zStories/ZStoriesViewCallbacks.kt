/*
 * Contract the stories UI implements for playback control, current index, progress and error
 * display, swipe toggling, and analytics events carried as BaseTrackingData.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

interface ZStoriesViewCallbacks {
    fun pauseStory()
    fun resumeStory()
    fun getCurrentIndex(): Int
    fun showProgress()
    fun showError()
    fun setCurrentIndex(index: Int)
    fun onStoryChanged(position: Int)
    fun setSwipeEnabled(value: Boolean?)
    fun trackEvent(trackingData: BaseTrackingData?, eventType: String?)
    fun trackImpression(baseTrackingData: BaseTrackingData?)
    fun trackTap(duration: Long?, isFromTap: Boolean?, storyDataType: UiTrackingEvent?)
    fun trackView(trackingData: BaseTrackingData?)
}
