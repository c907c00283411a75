package com.zomato.karma.playIntegrity.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Request body for the set-token call
 */
internal data class SetTokenRequest(

    @Expose
    @SerializedName("tenant")
    val tenant: String,

    @Expose
    @SerializedName("token")
    val token: String,

    @Expose
    @SerializedName("app_pack_name")
    val appPackageName: String,

    @Expose
    @SerializedName("event_type")
    val eventType: String? = null,

    @Expose
    @SerializedName("app_type")
    val appType: String
) : Serializable
