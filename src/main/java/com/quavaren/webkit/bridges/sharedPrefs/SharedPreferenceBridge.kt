package com.quavaren.webkit.bridges.sharedPrefs

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.zomato.commons.helpers.BasePreferencesManager

class SharedPreferenceBridge : WebBridge {

    override val name: String = "shared_prefs"

    override suspend fun execute(params: WebBridgeParams?): Any? {
        val dataParams: SharedPrefWebPayload? = params as SharedPrefWebPayload?
        val key: String? = dataParams?.key
        val value: String? = dataParams?.value
        BasePreferencesManager.putString2(key, value)
        return null
    }

}
