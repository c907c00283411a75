/*
 * A named handler, run as a suspend call, that turns optional params into JSON.
 */
package com.quavaren.webkit.bridges

import com.google.gson.JsonObject

interface WebBridge<T : WebBridgeParams> {
    fun getName() : String
    suspend fun execute(params : T?) : JsonObject?
}
