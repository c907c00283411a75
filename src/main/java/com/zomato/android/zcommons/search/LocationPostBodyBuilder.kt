/*
 * Collects the current location and selected place from ZomatoLocationManager into one
 * LocationPostBody for search requests, with every value turned into a string. Missing location or
 * place values fall back to an empty string, or to "0" for the entity and address IDs.
 */
package com.zomato.android.zcommons.search

import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.search.network.BaseSearchAPIInterface.Companion.LocationPostBody

object LocationPostBodyBuilder {
    @JvmStatic
    fun buildLocationPostBody(): LocationPostBody {
        val entityType = ZomatoLocationManager.getInstance().locationProvider.currentLocation?.entityType ?: ""
        // With no current location the ID becomes "0", not an empty string; an entityId of 45 is
        // sent as "45".
        val entityId = (ZomatoLocationManager.getInstance().locationProvider.currentLocation?.entityId ?: 0).toString()
        val placeType = ZomatoLocationManager.getPlace()?.placeType ?: ""
        val placeId = ZomatoLocationManager.getPlace()?.placeId ?: ""
        val placeName = ZomatoLocationManager.getPlace()?.placeName ?: ""
        val placeCellId = ZomatoLocationManager.getPlace()?.placeCellId ?: ""
        val zomatoCityId = ZomatoLocationManager.getCityId().toString()
        val addressId = (ZomatoLocationManager.getInstance().locationProvider.currentLocation?.addressId ?: 0).toString()
        val poiId = ZomatoLocationManager.getInstance().locationProvider.currentLocation?.poiId?.toString() ?: ""
        // Picks the first POI whose isSelected is exactly true; a null flag counts as unselected,
        // and with no match the name is empty.
        val selectedPoiName = ZomatoLocationManager.getInstance().locationProvider.currentLocation
            ?.pois?.firstOrNull { it.isSelected == true }?.name ?: ""
        // The location's own poiStatus is used first; only when it is null does the selected POI's
        // status apply, then an empty string.
        val poiStatus = ZomatoLocationManager.getInstance().locationProvider.currentLocation?.poiStatus
            ?: ZomatoLocationManager.getInstance().locationProvider.currentLocation
                ?.pois?.firstOrNull { it.isSelected == true }?.poiStatus ?: ""
        // Arguments are positional, so their order must match the LocationPostBody constructor.
        return LocationPostBody(
            entityType,
            entityId,
            placeType,
            placeId,
            placeName,
            placeCellId,
            zomatoCityId,
            addressId,
            poiId,
            selectedPoiName,
            poiStatus
        )
    }
}
