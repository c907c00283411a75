/*
 * Builds the QueryParams for a review request from the cached location: the source, the user
 * coordinates and a numeric city id, plus place name, place id and the stored app id as extra
 * params.
 */
package com.application.zomato.gooutandroid.init.tracking

import android.text.TextUtils
import com.quavaren.location.LocationHelper
import com.jalmevel.dining.reviews.data.QueryParams
import com.zomato.commons.helpers.BasePreferencesManager
import kotlin.text.toIntOrNull

object ReviewRequestFactory {

    fun buildReviewRequest(source: String): QueryParams {
        // A city id that is not numeric, such as "abc", becomes 0 here, while the raw string is
        // still added as Place_ID below.
        val queryParams = QueryParams(
            source,
            LocationHelper.cachedLocation.user_lat,
            LocationHelper.cachedLocation.user_lng,
            LocationHelper.getCityId().toIntOrNull() ?: 0
        )

        val cityName = LocationHelper.cachedLocation.city_name
        val placeId = LocationHelper.getCityId()

        // params is created only when it is null, so the !! puts below have a map to write into.
        if (queryParams.params == null) {
            queryParams.params = HashMap<String, Any>()
        }

        if (!TextUtils.isEmpty(cityName))
            queryParams.params!!.put("Place_Name", cityName)

        if (!TextUtils.isEmpty(placeId))
            queryParams.params!!.put("Place_ID", placeId)

        queryParams.putParam(
            BasePreferencesManager.getString("app_id", ""),
            "Device_ID"
        )

        return queryParams
    }
}
