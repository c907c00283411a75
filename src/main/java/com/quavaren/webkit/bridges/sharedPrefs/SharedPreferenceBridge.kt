/*
 * Bridge named shared_prefs that stores a string from the page under a given key through
 * BasePreferencesManager, and returns no JSON.
 */
package com.quavaren.webkit.bridges.sharedPrefs

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager

class SharedPreferenceBridge : WebBridge<WebBridgeParams> {

    override fun getName(): String = "shared_prefs"

    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        // This cast lets null through but throws ClassCastException for any other WebBridgeParams
        // type.
        val dataParams: SharedPrefWebPayload? = params as SharedPrefWebPayload?
        val key: String? = dataParams?.key
        val value: String? = dataParams?.value
        BasePreferencesManager.putString2(key, value)
        return null
    }

}
