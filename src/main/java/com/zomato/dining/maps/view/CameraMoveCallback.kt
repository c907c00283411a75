/*
 * After a camera move finishes, the fragment's view model recomputes the search location from the
 * stored target and flags; a cancelled move does nothing.
 */
package com.zomato.dining.maps.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class CameraMoveCallback(
    val fragment: DiningMapsFragment,
    val target: LatLng?,
    val animate: Boolean,
    val fromUser: Boolean
) : GoogleMap.CancelableCallback {

    override fun onCancel() {
    }

    override fun onFinish() {
        fragment.viewModel?.reCalculateCurrentSearchLocation(target, animate, fromUser)
    }
}
