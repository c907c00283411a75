package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the app config call: the feature config blocks that ChatSdkConfigs.applyConfigs reads.
 */
data class AppConfigResponse(
    @Expose
    @SerializedName("configs")
    val configs: AppConfigs? = null
) : Serializable
