/*
 * Answers the web side's "getCity" bridge call with a JSON object of values read from preferences:
 * the stored city id, key and name, a GPS latitude and longitude, and a user latitude and
 * longitude. The params are ignored.
 */
package com.quavaren.webkit.bridges.city

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

class PCityBridge : WebBridge<WebBridgeParams> {

    override suspend fun execute(params: WebBridgeParams?): JsonObject {
        val pCityId = BasePreferencesManager.getString("x-pcity-id", "")
        val pCityName = BasePreferencesManager.getString("x-pcity-name", "")
        val pCityKey = BasePreferencesManager.getString("x-pcity-key", "")

        // Each value is read with an empty-string default, so a key that was never stored still
        // appears in the JSON as "".
        val defaultLatStr = BasePreferencesManager.getString("x-gps-lat", "")
        val defaultLongStr = BasePreferencesManager.getString("x-gps-lng", "")

        val userLatStr = BasePreferencesManager.getString("x-user-lat", "")
        val userLongStr = BasePreferencesManager.getString("x-user-lng", "")

        return JsonObject().apply {
            addProperty("city_id", pCityId)
            addProperty("city_key", pCityKey)
            addProperty("city_name", pCityName)

            addProperty("gps_lat", defaultLatStr)
            addProperty("gps_lng", defaultLongStr)

            addProperty("user_lat", userLatStr)
            addProperty("user_lng", userLongStr)
        }
    }

    override fun getName(): String =
        "getCity"
}
