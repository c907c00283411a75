package com.zomato.ui.lib.organisms.snippets.helper

/** A carousel item view told whether it is the item currently shown. */
interface ZCarouselChildPositionHelper {
    fun setCurrentlyItemState(isCurrentlyBeingViewed: Boolean)
}
