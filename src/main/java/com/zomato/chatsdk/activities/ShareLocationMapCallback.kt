package com.zomato.chatsdk.activities

import com.google.android.gms.maps.GoogleMap

/**
 * Told when the share-location map is ready; MapReadyForwarder calls it once the map view has its
 * gesture detectors and map.
 */
interface ShareLocationMapCallback {
    fun onMapReady(googleMap: GoogleMap)
}
