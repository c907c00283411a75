/*
 * Connects the carousel gallery's callbacks to the ImageTimerSnippetType1View it was built with,
 * and keeps a strong reference to that view. Most callbacks do nothing. Item clicks, action-button
 * clicks and touches clear scrolling flags on the view's data, and the two click callbacks forward
 * a click action to the view's interaction. Because those flags live on the shared snippet data,
 * clearing enableScrolling here makes later updateAutoScroll calls on the view do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

class ImageTimerCarouselListener(val view: ImageTimerSnippetType1View) : CarouselGalleryView.CarouselInteraction {

    override fun onCarouselCloseIconClicked(
        action: ActionItemData?,
        lastVG: ZCarouselGalleryRvData?
    ) {
    }

    override fun incrementMediaRequestCount() {

    }

    override fun toggleCarouselAutoScroll(data: ActionItemData?) {

    }

    override fun onCarouselType9ItemRatingClicked(count: Int, actionItemData: ActionItemData?) {

    }

    override fun onVideoSoundToggled(isMuted: Boolean) {

    }

    override fun onVideoPlaybackEnded(id: String) {

    }

    override fun pushTrackingEvent(eventName: String?, tags: MutableList<String>?) {
        super.pushTrackingEvent(eventName, tags)
    }

    override fun onVideoCarouselPositionChange(videoId: String?, isPlaying: Boolean, currentPosition: Long) {}

    override fun onCarouselItemButtonClicked(actionData: ActionItemData?) {}

    override fun onCarouselGalleryViewed(lastVG: ZCarouselGalleryRvData?) {

    }

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        // The posted call runs only after this method returns, when the two flags below are
        // already cleared; updateAutoScroll then sees enableScrolling false and changes nothing.
        view.post { view.updateAutoScroll(true) }
        view.data?.carouselData?.shouldAutoScroll = false
        view.data?.enableScrolling = false

        // Tracking is only available once the atomic kit has been initialised
        var baseConfig = if (AtomicContextHolder.initConfig != null) AtomicTrackingProvider else null
        // The tracking event receives the whole snippet data, not the clicked item.
        baseConfig?.let { it.trackEvent(view.data) }
        val dv = item.dv

        // If item.dv is not an ImageTimerSnippetType1ContainerData, null is forwarded as the
        // action.
        view.interaction?.onImageTimerSnippetType1Clicked((dv as? ImageTimerSnippetType1ContainerData)?.imageData?.clickAction)
    }

    override fun onCarouselGalleryItemActionButtonClicked(
        action: ActionItemData?,
        data: UniversalRvData?
    ) {
        // The action parameter is not used; the click action comes from the container's tag, or
        // null when data has another type.
        view.interaction?.onImageTimerSnippetType1Clicked((data as? ImageTimerSnippetType1ContainerData)?.tag?.clickAction)
    }

    override fun onCarouselTouch() {
        // A touch only disables scrolling; shouldAutoScroll is left as it is.
        view.data?.enableScrolling = false
    }

    override fun onToggleInteracted(
        buttonData: ToggleButtonData?,
        id: String,
        bottomSheet: View?
    ) {

    }

    override fun onCarouselBottomRightTagClicked(
        clickAction: ActionItemData?,
        lastVG: ZCarouselGalleryRvData?,
        trackEvent: UiTrackingEvent?
    ) {

    }

    override fun updateCarousalGalleryCurrentItemId(id: String?, value: Boolean?) {

    }

}
