/*
 * Returns the stored user_details preference to the web layer as "getUserDetails", ignoring any
 * params. The result is an empty string when nothing is stored.
 */
package com.quavaren.webkit.bridges.userDetails

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

class UserDetailsBridge : WebBridge<WebBridgeParams> {

    override fun getName() = "getUserDetails"

    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        // The value is added as a JSON string without parsing, so the caller receives it as text.
        val userDetails = BasePreferencesManager.getString("user_details", "")
        val userResponse = JsonObject()
        userResponse.addProperty("user_details", userDetails)
        return userResponse
    }

    companion object
}
