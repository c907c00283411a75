/*
 * Combines the interaction callbacks of the image and video player and of several header and
 * masthead view holders into one handler type. A single implementation can then serve these
 * snippets and also receive scroll tracking events, each with an optional swipe direction.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerListener

interface GalleryScrollHandler :
    ImageVideoPlayerListener,
    ResTopHeaderVH.ResTopHeaderInteraction,
    MastHeadType1VH.Interaction,
    MastHeadScratchCardType1VH.ScratchCardInteraction,
    MastHeadVideoType1VH.InteractionListener {
    fun handleScrollEventTracking(uiTrackingEvent: UiTrackingEvent, swipeDirection: SwipeDirection?)
}
