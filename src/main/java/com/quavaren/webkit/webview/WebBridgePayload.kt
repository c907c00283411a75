/*
 * Holds one parsed bridge message. The payload is typed Any because its class varies with
 * bridgeName.
 */
package com.quavaren.webkit.webview

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(WebBridgeJsonDeserializer::class)
data class WebBridgePayload(
    val bridgeName: String? = null,
    val payload: Any? = null,
    val callBackId: String? = null,
    val messageType: String? = null,
) : Serializable
