package com.zomato.android.zcommons.search

import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.search.network.BaseSearchAPIInterface.Companion.LocationPostBody

object LocationPostBodyBuilder {
    @JvmStatic
    fun buildLocationPostBody(): LocationPostBody {
        // Every field falls back to an empty string, or "0" for numeric ids, so the body is always
        // fully populated even with no current location or place.
        val entityType = ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()?.entityType ?: ""
        val entityId = (ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()?.entityId ?: 0).toString()
        val placeType = ZomatoLocationManager.getPlace()?.placeType ?: ""
        val placeId = ZomatoLocationManager.getPlace()?.placeId ?: ""
        val placeName = ZomatoLocationManager.getPlace()?.placeName ?: ""
        val placeCellId = ZomatoLocationManager.getPlace()?.placeCellId ?: ""
        val zomatoCityId = ZomatoLocationManager.getCityId().toString()
        val addressId = (ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()?.addressId ?: 0).toString()
        // Unlike entityId and addressId, a missing poiId becomes an empty string rather than "0".
        val poiId = ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()?.poiId?.toString() ?: ""
        // Only the first POI with isSelected exactly true counts; a null flag is treated as
        // unselected.
        val selectedPoiName = ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()
            ?.pois?.firstOrNull { it.isSelected == true }?.name ?: ""
        // The location's own poiStatus wins; only when it is null is the first selected POI's
        // status used.
        val poiStatus = ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()?.poiStatus
            ?: ZomatoLocationManager.getInstance().locationProvider.getCurrentLocation()
                ?.pois?.firstOrNull { it.isSelected == true }?.poiStatus ?: ""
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
