/*
 * Wraps a list of final payloads, encoded under the app_payload key.
 */
package com.zomato.kmm.jumbo.models.json

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JsonNetworkData(
    @SerialName("app_payload")
    val appPayload: List<FinalJsonPayload>
)
