/*
 * Receives a bitmap loaded by Glide, scales it to the size the marker data asks for, and places it
 * as a centred marker on the fragment's map. The new marker is then recorded in the fragment's
 * mainMarkers under the marker's identifier so it can be found later.
 */
package com.zomato.dining.maps.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class MarkerIconTarget(
    val markerData: DiningMarkerData,
    val fragment: DiningMapsFragment,
    val position: LatLng
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Each side falls back on its own: a width of 40 dp with no height gives a bitmap 40 dp
        // (in pixels) wide and size_32 tall.
        val scaledWidthPixels = markerData.markerInfo?.image?.width?.let { ViewUtils2.dpToPx(it) }
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
        val scaledHeightPixels = markerData.markerInfo?.image?.height?.let { ViewUtils2.dpToPx(it) }
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_32)
        val scaledBitmap = Bitmap.createScaledBitmap(
            resource,
            scaledWidthPixels,
            scaledHeightPixels,
            true
        )

        val bitmapDescriptor = scaledBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
        // Nothing is added while the fragment has no map. The snippet carries the identifier, and
        // a missing rotation means no rotation.
        val marker = fragment.map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .snippet(markerData.identifier)
                .rotation(markerData.rotation?.toFloat() ?: 0f)
                .icon(bitmapDescriptor)
        )
        val markerId = markerData.identifier
        // Markers without an identifier stay on the map but are not recorded.
        if (marker != null && markerId != null) {
            fragment.mainMarkers[markerId] = marker
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // No-op
    }
}
