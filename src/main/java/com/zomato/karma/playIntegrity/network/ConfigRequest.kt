/*
 * JSON body for the config fetch, sending the tenant and app type under the keys tenant and
 * app_type.
 */
package com.zomato.karma.playIntegrity.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ConfigRequest(

    @Expose
    @SerializedName("tenant")
    val tenant: String,

    @Expose
    @SerializedName("app_type")
    val appType: String
) : Serializable
