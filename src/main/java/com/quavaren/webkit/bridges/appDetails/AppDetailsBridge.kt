/*
 * Answers the page's "appDetails" bridge call with one JSON object built from stored preferences.
 * It holds app settings, a nested location block and, for a signed-in user, cached tokens and
 * profile fields. The params are ignored, and every value is read when execute runs, so the reply
 * reflects whatever the preferences hold at that moment.
 */
package com.quavaren.webkit.bridges.appDetails

import android.text.TextUtils
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.init.WebKitInitializer
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

class AppDetailsBridge(val webKitInitializer : WebKitInitializer) : WebBridge<WebBridgeParams> {
    override fun getName(): String {
        return "appDetails"
    }

    override suspend fun execute(params: WebBridgeParams?): JsonObject {
        val location = JsonObject()
        // Each location value falls back to an empty string, so every key is present even when
        // nothing is stored.
        location.addProperty("city_name", BasePreferencesManager.getString("x-pcity-name", "") ?: "")
        location.addProperty("city_id", BasePreferencesManager.getString("x-pcity-id", "") ?: "")
        location.addProperty("city_key", BasePreferencesManager.getString("x-pcity-key", "") ?: "")
        location.addProperty("gps_lat", BasePreferencesManager.getString("x-gps-lat", "") ?: "")
        location.addProperty("gps_lng", BasePreferencesManager.getString("x-gps-lng", "") ?: "")
        location.addProperty("user_lat", BasePreferencesManager.getString("x-user-lat", "") ?: "")
        location.addProperty("user_lng", BasePreferencesManager.getString("x-user-lng", "") ?: "")

        val details = JsonObject()
        // The version string is sent only when the initializer has a config. Otherwise the key is
        // still present but empty.
        details.addProperty("app_version",
            if (webKitInitializer.config != null) "9.0.3" else ""
        )
        // Unlike the other values, these two config values are passed through without the ?:
        // fallback. If the read yields null, Gson stores a JSON null for the key.
        details.addProperty("movies_config",
            BasePreferencesManager.getString("movies_config", ""))
        details.addProperty("events_config",
            BasePreferencesManager.getString("events_config", ""))
        details.addProperty("appName", "showpass")

        // The user block is added only when a non-empty sso_token is cached. Without one, none of
        // its twelve keys appear. The user_lat here comes from the cache and is separate from the
        // user_lat preference in the location block.
        if (!TextUtils.isEmpty(BasePreferencesManager.getCacheString("sso_token"))) {
            details.addProperty("sso_token", BasePreferencesManager.getCacheString("sso_token") ?: "")
            details.addProperty("wallet_token", BasePreferencesManager.getCacheString("wallet_token") ?: "")
            details.addProperty("user_id", BasePreferencesManager.getCacheString("userid") ?: "")
            details.addProperty("user_lat", BasePreferencesManager.getCacheString("user_lat") ?: "")
            details.addProperty("user_long", BasePreferencesManager.getCacheString("user_long") ?: "")
            details.addProperty("first_name", BasePreferencesManager.getCacheString("firstname") ?: "")
            details.addProperty("display_name", BasePreferencesManager.getCacheString("displayname") ?: "")
            details.addProperty("mobile", BasePreferencesManager.getCacheString("mobile") ?: "")
            details.addProperty("email", BasePreferencesManager.getCacheString("email") ?: "")
            details.addProperty("lastName", BasePreferencesManager.getCacheString("lastName") ?: "")
            details.addProperty("gender", BasePreferencesManager.getCacheString("gender") ?: "")
            details.addProperty("dob", BasePreferencesManager.getCacheString("dob") ?: "")
        }

        details.add("location", location)

        return details
    }
}
