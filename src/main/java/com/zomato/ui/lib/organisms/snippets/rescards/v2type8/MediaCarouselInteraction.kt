/*
 * Adapts the gallery's callback interface to one V2RestaurantCardType8View. The instance holds
 * only the card and reads the card's interaction and current data at each call, so it needs no
 * rebinding when the card gets new data. Only the item tap reaches the card; every other gallery
 * event is dropped here.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

/**
 * Carousel callbacks of the type 8 restaurant card. A tap on a carousel item is a tap on the card:
 * its interaction gets the card's click action. The gallery stops its own timer on touch, so the
 * other callbacks have nothing to do.
 */
class MediaCarouselInteraction(val view: V2RestaurantCardType8View) : CarouselGalleryView.CarouselInteraction {

    /**
     * The tapped item is ignored, so every item gives the same result: the card's click action as
     * bound when the tap happens. Nothing is sent when the card has no interaction. A missing
     * click action is still passed on, as null.
     */
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        view.interaction?.onV2ResCardType8Clicked(view.currentData?.clickAction)
    }

    /**
     * Close, button, tag and rating callbacks from the gallery end here, so the card never
     * forwards them to its interaction.
     */
    override fun onCarouselCloseIconClicked(action: ActionItemData?, lastVG: ZCarouselGalleryRvData?) {
    }

    override fun incrementMediaRequestCount() {
    }

    /**
     * The card does not change its carousel's auto-scroll here, whatever action the gallery
     * passes.
     */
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
