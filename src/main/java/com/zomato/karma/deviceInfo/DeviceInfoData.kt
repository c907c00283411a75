/*
 * Gson-serialized payload that pairs a user id with a device info map, tenant and device entity
 * type. Every field has a default, so an empty instance is valid with userId 0.
 */
package com.zomato.karma.deviceInfo

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DeviceInfoData(
    @Expose
    @SerializedName("user_id")
    val userId: Long = 0L,
    @Expose
    @SerializedName("device_info")
    val deviceInfo: DeviceInfoMap? = null,
    @Expose
    @SerializedName("tenant")
    val tenant: String? = null,
    @Expose
    @SerializedName("device_entity_type")
    val deviceEntityType: String? = null
) : Serializable
