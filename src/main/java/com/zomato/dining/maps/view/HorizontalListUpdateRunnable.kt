/*
 * Rebinds item 0 of the fragment's adapter, with a scroll-to-position payload when a position is
 * given and no payload otherwise.
 */
package com.zomato.dining.maps.view

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

class HorizontalListUpdateRunnable(
    val fragment: DiningMapsFragment,
    val scrollPosition: Int?
) : Runnable {
    override fun run() {
        val activity = fragment.activity
        // Skipped when the activity is null, finishing or destroyed, so a late run never touches a
        // dead screen.
        if (activity?.isFinishing == false && activity.isDestroyed == false)
            fragment.adapter?.notifyItemChanged(
                0,
                scrollPosition?.let {
                    HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload(it, false)
                }
            )
    }
}
