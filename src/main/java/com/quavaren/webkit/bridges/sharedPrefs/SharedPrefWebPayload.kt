/*
 * Gson payload for the shared_prefs bridge, holding one key and one string value; each is null
 * when missing from the JSON.
 */
package com.quavaren.webkit.bridges.sharedPrefs

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedPrefWebPayload(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("value") val value: String? = null
) : WebBridgeParams
