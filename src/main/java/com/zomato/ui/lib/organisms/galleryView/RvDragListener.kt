package com.zomato.ui.lib.organisms.galleryView

/**
 * Interface which keeps track of the initial drag of the RecyclerView
 */
interface RvDragListener {
    /**
     * Method is called as soon as the drag starts.
     */
    fun onRvDraggingStarted()
}
