/*
 * Parameters for the notificationPermission bridge; the JsonAdapter annotation sends Gson parsing
 * through NotificationPermissionBridgeDeserializer instead of mapping fields by name.
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(NotificationPermissionBridgeDeserializer::class)
data class NotificationPermissionBridgeParams (
    @Expose
    @SerializedName("source")
    val source: String?=null,

    @SerializedName("priority")
    val priority: ShowNotificationBlocker.Priority
) : WebBridgeParams
