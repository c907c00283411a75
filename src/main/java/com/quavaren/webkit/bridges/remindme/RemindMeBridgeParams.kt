/*
 * Carries the remindMe request type and its RemindMeBridgeData. Gson reads it through
 * RemindMeBridgeJsonDeserializer, which @JsonAdapter names.
 */
package com.quavaren.webkit.bridges.remindme

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(RemindMeBridgeJsonDeserializer::class)
data class RemindMeBridgeParams(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("data") val data: RemindMeBridgeData? = null
) : WebBridgeParams
