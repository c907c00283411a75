package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

/**
 * Carousel callbacks of the type-14 restaurant card. A tap on a carousel item is a tap on the card's
 * image; the card's interaction has nothing else to report to, so the rest are ignored.
 */
class CarouselInteractionListener(val view: ResCardCarouselType14View) : CarouselGalleryView.CarouselInteraction {

    /** The card reports the click action of the media on show. */
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        view.dispatchRestaurantClick(true)
    }

    override fun onCarouselCloseIconClicked(action: ActionItemData?, lastVG: ZCarouselGalleryRvData?) {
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

    override fun onVideoCarouselPositionChange(videoId: String?, isPlaying: Boolean, currentPosition: Long) {
    }

    override fun onCarouselItemButtonClicked(actionData: ActionItemData?) {
    }

    override fun onCarouselGalleryViewed(lastVG: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselGalleryItemActionButtonClicked(action: ActionItemData?, data: UniversalRvData?) {
    }

    override fun onCarouselTouch() {
    }

    override fun onToggleInteracted(buttonData: ToggleButtonData?, id: String, bottomSheet: View?) {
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
